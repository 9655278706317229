/*
 * Binds the update-password layout to an UpdatePasswordViewModel. Enabled state, visibility, title
 * and text flow from six LiveData fields into the views, while typing in the three password fields
 * flows back into the view model's request object. A long bit mask records what changed: setters
 * and LiveData callbacks OR in bits under a lock, and executeBindings takes and clears the mask in
 * one step. It then re-evaluates only the expressions whose bits are set, registering an observer
 * on each LiveData it reads. The constructor finishes by invalidating everything so the first pass
 * sets every view and attaches the listeners.
 */
package com.dalretia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalretia.base.widget.HeadBarView;
import com.dalretia.user.BR;
import com.dalretia.user.R;
import com.dalretia.user.account.model.UpdatePasswordReq;
import com.dalretia.user.account.viewmodel.UpdatePasswordViewModel;
import com.dalretia.user.generated.callback.OnClickListener;

/**
 * Implements the listener interface so the shared click callback can call back into
 * _internalCallbackOnClick.
 */
public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 12 of the bindings array are filled by matching these layout ids. None of those
     * four views is touched in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Has no public field. executeBindings only toggles its visibility, together with the
     * old-password views.
     */
    @NonNull
    private final View mboundView5;
    /**
     * Click listener with callback id 1, which _internalCallbackOnClick receives as sourceId.
     */
    @Nullable
    private final View.OnClickListener mCallback53;
    /**
     * One inverse listener per editable field, attached once and copying typed text back into the
     * request.
     */
    private InverseBindingListener mSetOldPassandroidTextAttrChanged;
    private InverseBindingListener mSetPassConfirmationandroidTextAttrChanged;
    private InverseBindingListener mSetPassandroidTextAttrChanged;
    /**
     * Bits 0x1 to 0x20 mirror LiveData slots 0 to 5, 0x40 marks a new view model and 0x80 a full
     * refresh. Bits 0x100 and up exist only inside executeBindings. Every access happens under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        ActivityUpdatePasswordBindingImpl.sViewsWithIds.put(R.id.mTvOldPhoneHint, 9);
        ActivityUpdatePasswordBindingImpl.sViewsWithIds.put(R.id.mTvPassHint, 10);
        ActivityUpdatePasswordBindingImpl.sViewsWithIds.put(R.id.mTvPassConfirmationHint, 11);
        ActivityUpdatePasswordBindingImpl.sViewsWithIds.put(R.id.mTvHint1, 12);
    }

    public ActivityUpdatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, ActivityUpdatePasswordBindingImpl.sIncludes, ActivityUpdatePasswordBindingImpl.sViewsWithIds));
    }

    private ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots used by onFieldChange and updateLiveDataRegistration.
        // The array indices route views to fields, for example slot 8 to mBtnCommit and slot 1 to
        // mHeadBar.
        super(bindingComponent, root, 6, ((TextView) bindings[8]), ((HeadBarView) bindings[1]), ((EditText) bindings[4]), ((EditText) bindings[6]), ((EditText) bindings[7]), ((TextView) bindings[12]), ((TextView) bindings[3]), ((TextView) bindings[2]), ((TextView) bindings[9]), ((TextView) bindings[11]), ((TextView) bindings[10]));
        // Writes the typed text into the request object in place, without setValue, so no LiveData
        // observer fires and no rebind follows. If the view model, its LiveData or the current
        // request is null, the text is dropped. The two listeners below differ only in the field
        // read and the setter called.
        this.mSetOldPassandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String old_passandroidTextString = TextViewBindingAdapter.getTextString(mSetOldPass);
                UpdatePasswordViewModel viewModel = mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<UpdatePasswordReq> l1 = viewModel.getUpdatePasswordReq();
                    if ((l1 != null ? 1 : 0) != 0) {
                        UpdatePasswordReq req = l1.getValue();
                        if ((req == null ? 0 : 1) != 0) {
                            req.setOld_pass(old_passandroidTextString);
                        }
                    }
                }
            }
        };
        this.mSetPassandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String passandroidTextString = TextViewBindingAdapter.getTextString(mSetPass);
                UpdatePasswordViewModel viewModel = mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<UpdatePasswordReq> l1 = viewModel.getUpdatePasswordReq();
                    if ((l1 != null ? 1 : 0) != 0) {
                        UpdatePasswordReq req = l1.getValue();
                        if ((req == null ? 0 : 1) != 0) {
                            req.setPass(passandroidTextString);
                        }
                    }
                }
            }
        };
        this.mSetPassConfirmationandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String pass_confirmationandroidTextString = TextViewBindingAdapter.getTextString(mSetPassConfirmation);
                UpdatePasswordViewModel viewModel = mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<UpdatePasswordReq> l1 = viewModel.getUpdatePasswordReq();
                    if ((l1 != null ? 1 : 0) != 0) {
                        UpdatePasswordReq req = l1.getValue();
                        if ((req == null ? 0 : 1) != 0) {
                            req.setPass_confirmation(pass_confirmationandroidTextString);
                        }
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free.
        this.mBtnCommit.setTag(null);
        this.mHeadBar.setTag(null);
        this.mSetOldPass.setTag(null);
        this.mSetPass.setTag(null);
        this.mSetPassConfirmation.setTag(null);
        this.mTvOldPassHint.setTag(null);
        this.mTvOldPhone.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root so later bind calls on the same view can find it.
        this.setRootTag(root);
        this.mCallback53 = new OnClickListener(this, 1);
        // Replaces the initial flag value with 0x80 and requests the first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((UpdatePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelButtonEnable((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelSetPassword((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelUserHavePass((MutableLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelRevisePassword((MutableLiveData<String>) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelUpdatePasswordReq((MutableLiveData<UpdatePasswordReq>) object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelOldMobile((MutableLiveData<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * LiveData changes arrive with fieldId BR._all, and any other field id is ignored. The same
     * holds for the five handlers below.
     */
    private boolean onChangeViewModelButtonEnable(MutableLiveData<Boolean> ViewModelButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSetPassword(MutableLiveData<String> ViewModelSetPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelUserHavePass(MutableLiveData<Boolean> ViewModelUserHavePass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRevisePassword(MutableLiveData<String> ViewModelRevisePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    /**
     * Fires only on setValue or postValue of the request LiveData, not on the in-place edits made
     * by the inverse listeners.
     */
    private boolean onChangeViewModelUpdatePasswordReq(MutableLiveData<UpdatePasswordReq> ViewModelUpdatePasswordReq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOldMobile(MutableLiveData<String> ViewModelOldMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String ViewModelSetPasswordGet = null;
        String viewModelOldMobileGet = null;
        String ViewModelRevisePasswordGet = null;
        String viewModelUpdatePasswordReqOld_pass = null;
        long dirtyFlags = 0;
        UpdatePasswordReq viewModelUpdatePasswordReqGet = null;
        int viewModelUserHavePassViewVISIBLEViewGONE = 0;
        boolean viewModelButtonEnable = false;
        String viewModelUpdatePasswordReqPass = null;
        String viewModelUpdatePasswordReqPass_confirmation = null;
        boolean viewModelUserHavePassGet = false;
        synchronized (this) {
            // Snapshot and clear in one locked step, so bits set while this pass runs survive for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> ViewModelButtonEnable = null;
        MutableLiveData<String> ViewModelSetPassword = null;
        MutableLiveData<Boolean> ViewModelUserHavePass = null;
        MutableLiveData<String> ViewModelRevisePassword = null;
        MutableLiveData<UpdatePasswordReq> ViewModelUpdatePasswordReq = null;
        MutableLiveData<String> ViewModelOldMobile = null;
        // Read once for the whole pass. A null model leaves every LiveData null, which unregisters
        // the slots and leaves the views at false or null.
        UpdatePasswordViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0xFFL) != 0L) {
            if ((dirtyFlags & 0xC1L) != 0L) {
                if (viewModel != null) {
                    ViewModelButtonEnable = viewModel.getButtonEnable();
                }
                // Moves the slot-0 observer to the current LiveData, so later value changes reach
                // onFieldChange case 0.
                this.updateLiveDataRegistration(0, ViewModelButtonEnable);
                // safeUnbox turns a missing LiveData or null value into false, which disables the
                // button.
                viewModelButtonEnable = ViewDataBinding.safeUnbox(ViewModelButtonEnable != null ? ViewModelButtonEnable.getValue() : null);
            }
            // The mask includes the set-password and revise-password bits because the title
            // depends on them through userHavePass.
            if ((dirtyFlags & 0xCEL) != 0L) {
                if (viewModel != null) {
                    ViewModelUserHavePass = viewModel.getUserHavePass();
                }
                this.updateLiveDataRegistration(2, ViewModelUserHavePass);
                boolean ViewModelUserHavePassGetBoolean = ViewDataBinding.safeUnbox(ViewModelUserHavePass != null ? ViewModelUserHavePass.getValue() : null);
                // 0x200 selects the revise-password title, 0x100 the set-password title
                if ((dirtyFlags & 0xCEL) != 0L) {
                    if (ViewModelUserHavePassGetBoolean) {
                        dirtyFlags |= 0x200;
                    } else {
                        dirtyFlags |= 0x100;
                    }
                }
                if ((dirtyFlags & 0xC4L) != 0L) {
                    if (ViewModelUserHavePassGetBoolean) {
                        dirtyFlags |= 0x800;
                    } else {
                        dirtyFlags |= 0x400;
                    }
                }
                if ((dirtyFlags & 0xC4L) != 0L) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the old-password views show only
                    // when userHavePass is true.
                    viewModelUserHavePassViewVISIBLEViewGONE = (ViewModelUserHavePassGetBoolean ? 0 : 8);
                }
                viewModelUserHavePassGet = ViewModelUserHavePassGetBoolean;
            }
            if ((dirtyFlags & 0xD0L) != 0L) {
                if (viewModel != null) {
                    ViewModelUpdatePasswordReq = viewModel.getUpdatePasswordReq();
                }
                // Only replacing the request via setValue reaches slot 4. The fields below are
                // read from whichever request object is current.
                this.updateLiveDataRegistration(4, ViewModelUpdatePasswordReq);
                if (ViewModelUpdatePasswordReq != null) {
                    viewModelUpdatePasswordReqGet = ViewModelUpdatePasswordReq.getValue();
                }
                if (viewModelUpdatePasswordReqGet != null) {
                    viewModelUpdatePasswordReqOld_pass = viewModelUpdatePasswordReqGet.getOld_pass();
                    viewModelUpdatePasswordReqPass = viewModelUpdatePasswordReqGet.getPass();
                    viewModelUpdatePasswordReqPass_confirmation = viewModelUpdatePasswordReqGet.getPass_confirmation();
                }
            }
            if ((dirtyFlags & 0xE0L) != 0L) {
                if (viewModel != null) {
                    ViewModelOldMobile = viewModel.getOldMobile();
                }
                this.updateLiveDataRegistration(5, ViewModelOldMobile);
                if (ViewModelOldMobile != null) {
                    viewModelOldMobileGet = ViewModelOldMobile.getValue();
                }
            }
        }
        // Example: with a new view model and userHavePass false, 0x100 is set here, so only the
        // set-password LiveData is read and observed, and slot 3 keeps its previous registration.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                ViewModelSetPassword = viewModel.getSetPassword();
            }
            this.updateLiveDataRegistration(1, ViewModelSetPassword);
            if (ViewModelSetPassword != null) {
                ViewModelSetPasswordGet = ViewModelSetPassword.getValue();
            }
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            if (viewModel != null) {
                ViewModelRevisePassword = viewModel.getRevisePassword();
            }
            this.updateLiveDataRegistration(3, ViewModelRevisePassword);
            if (ViewModelRevisePassword != null) {
                ViewModelRevisePasswordGet = ViewModelRevisePassword.getValue();
            }
        }
        String mHeadBarTitle = null;
        if ((dirtyFlags & 0xCEL) != 0L) {
            // Example: userHavePass true gives the revise-password text as the title, false gives
            // the set-password text. The text not chosen was never read and stays null.
            mHeadBarTitle = (viewModelUserHavePassGet ? ViewModelRevisePasswordGet : ViewModelSetPasswordGet);
        }
        if ((dirtyFlags & 0xC1L) != 0L) {
            this.mBtnCommit.setEnabled(viewModelButtonEnable);
        }
        // 0x80 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 0x80L) != 0L) {
            this.mBtnCommit.setOnClickListener(this.mCallback53);
            TextViewBindingAdapter.setTextWatcher(this.mSetOldPass, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mSetOldPassandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mSetPass, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mSetPassandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mSetPassConfirmation, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mSetPassConfirmationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xCEL) != 0L) {
            // Runs under the same mask that computed the title, so a null title is written only
            // when the chosen LiveData or its value is null.
            this.mHeadBar.setTitle(mHeadBarTitle);
        }
        if ((dirtyFlags & 0xC4L) != 0L) {
            // The same value drives all three views, so the old-password field, its hint and bound
            // view 5 always share one visibility.
            this.mSetOldPass.setVisibility(viewModelUserHavePassViewVISIBLEViewGONE);
            this.mTvOldPassHint.setVisibility(viewModelUserHavePassViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelUserHavePassViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xD0L) != 0L) {
            // TextViewBindingAdapter.setText skips text that has not changed, so the watchers'
            // writes back into the request do not loop or reset the cursor.
            TextViewBindingAdapter.setText(this.mSetOldPass, viewModelUpdatePasswordReqOld_pass);
            TextViewBindingAdapter.setText(this.mSetPass, viewModelUpdatePasswordReqPass);
            TextViewBindingAdapter.setText(this.mSetPassConfirmation, viewModelUpdatePasswordReqPass_confirmation);
        }
        if ((dirtyFlags & 0xE0L) != 0L) {
            // Shows the old mobile number whenever its LiveData changes or the model is replaced.
            TextViewBindingAdapter.setText(this.mTvOldPhone, viewModelOldMobileGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        UpdatePasswordViewModel viewModel = this.mViewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.onClick(callbackArg_0);
        }
    }
}
