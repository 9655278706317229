// Stand-in for a modified CityPicker 2.x (com.zaaach.citypicker, not served).
package com.zaaach.citypicker;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zaaach.citypicker.adapter.OnLifecycleListene;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.adapter.OnSchoolPickListener;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;
import com.zaaach.citypicker.model.School;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen picker: a search box, a "取消" button (when cancel is enabled), for cities the
 * located-city row, and the list, filtered by the search. Tapping an entry reports it and closes.
 */
public class PickerDialogFragment extends DialogFragment {

    static final String TAG = "CityPicker";

    boolean schools;
    boolean animation;
    boolean cancelable = true;
    LocatedCity locatedCity;
    int locateState = LocateState.LOCATING;
    OnPickListener cityListener;
    OnSchoolPickListener schoolListener;
    OnLifecycleListene lifecycleListener;

    private final List<City> cities = new ArrayList<>();
    private final List<School> allSchools = new ArrayList<>();
    private final List<Object> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView locatedView;
    private boolean done;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar);
        setCancelable(cancelable);
        DBManager db = new DBManager(requireContext());
        if (schools) allSchools.addAll(db.getAllSchools()); else cities.addAll(db.getAllCities());
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(requireContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(12), dp(8), dp(12), dp(8));
        EditText search = new EditText(requireContext());
        search.setHint(schools ? "输入学校名称" : "输入城市名或拼音");
        search.setSingleLine(true);
        bar.addView(search, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (cancelable) {
            TextView cancel = new TextView(requireContext());
            cancel.setText("取消");
            cancel.setPadding(dp(12), dp(8), 0, dp(8));
            cancel.setOnClickListener(v -> dismiss());
            bar.addView(cancel);
        }
        root.addView(bar);
        if (!schools) {
            locatedView = new TextView(requireContext());
            locatedView.setPadding(dp(16), dp(12), dp(16), dp(12));
            locatedView.setOnClickListener(v -> onLocatedClicked());
            root.addView(locatedView);
            showLocated();
        }
        ListView list = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(position, shown.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        filter("");
        return root;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null && animation) window.setWindowAnimations(android.R.style.Animation_InputMethod);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!schools && locateState == LocateState.LOCATING && cityListener != null) cityListener.onLocate();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (lifecycleListener != null) lifecycleListener.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleListener != null) lifecycleListener.onStop();
    }

    /**
     * This stub filters the loaded list in memory: a city matches when its name contains the
     * trimmed, lower-cased key or its pinyin starts with it, a school when its region name
     * contains the key, and matches are shown as one flat list in data order. The CityPicker
     * library's picker instead groups cities under a letter index bar with a hot-city section.
     */
    private void filter(String keyword) {
        String key = keyword.trim().toLowerCase();
        shown.clear();
        List<String> names = new ArrayList<>();
        if (schools) {
            for (School s : allSchools) {
                if (s.getRegion_name().contains(key)) {
                    shown.add(s);
                    names.add(s.getRegion_name());
                }
            }
        } else {
            for (City c : cities) {
                if (c.getName().contains(key) || c.getPinyin().startsWith(key)) {
                    shown.add(c);
                    names.add(c.getName());
                }
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }

    /** CityPicker.locateComplete: the located city and whether locating worked. */
    void locationChanged(LocatedCity city, int state) {
        locatedCity = city;
        locateState = state;
        showLocated();
    }

    private void showLocated() {
        if (locatedView == null) return;
        if (locateState == LocateState.SUCCESS && locatedCity != null) {
            locatedView.setText("当前定位城市：" + locatedCity.getName());
        } else if (locateState == LocateState.FAILURE) {
            locatedView.setText("定位失败，点击重试");
        } else {
            locatedView.setText("正在定位...");
        }
    }

    private void onLocatedClicked() {
        if (locateState == LocateState.SUCCESS && locatedCity != null) {
            pick(0, locatedCity);
        } else if (locateState == LocateState.FAILURE && cityListener != null) {
            locateState = LocateState.LOCATING;
            showLocated();
            cityListener.onLocate();
        }
    }

    private void pick(int position, Object item) {
        done = true;
        dismiss();
        if (item instanceof City && cityListener != null) cityListener.onPick(position, (City) item);
        if (item instanceof School && schoolListener != null) schoolListener.onPick(position, (School) item);
    }

    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (done) return;
        done = true;
        if (cityListener != null) cityListener.onCancel();
        if (schoolListener != null) schoolListener.onCancel();
    }
}
