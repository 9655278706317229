/*
 * Shows a list of Children items as one CheckBox per row. Each box is labelled with the item's
 * category name and checked from its is_check value. List positions double as item IDs.
 */
package com.dalretia.user.configure.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.dalretia.user.R;
import com.dalretia.user.configure.model.Children;

import java.util.List;

public class InterestTagAdapter extends BaseAdapter {

    private Context mContext;
    private List<Children> mList;

    public InterestTagAdapter(Context context, List<Children> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Children getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row inflates the layout and stores its CheckBox in a ViewHolder on the view's tag.
        // A recycled row reuses that holder, so the text and check state below must be set every
        // time or the previous item's values would remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.interest_child_item, null);
            holder = new ViewHolder();
            holder.tagBtn = (CheckBox) convertView.findViewById(R.id.mCbText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Children item = getItem(i);
        holder.tagBtn.setText(item.getCategory_name());
        Integer isCheckValue = item.is_check();
        // A missing is_check counts as 0, so only an explicit 1 checks the box, and null or 2
        // leaves it unchecked.
        if (isCheckValue == null) {
            isCheckValue = 0;
        }
        boolean isCheck = isCheckValue.intValue() == 1;
        holder.tagBtn.setChecked(isCheck);
        return convertView;
    }

    static class ViewHolder {
        CheckBox tagBtn;
    }
}
