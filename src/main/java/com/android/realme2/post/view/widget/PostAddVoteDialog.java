/*
 * Builds a bottom dialog that collects a vote's title, a list of options, single or multiple
 * choice, text or image option type, a deadline, a one-vote limit and a membership rank limit,
 * then passes them to AddVoteListener as an AddVoteEntity. mOptions is the single list shown by
 * AddVoteOptionAdapter, and every path that edits it or the title, type or deadline ends in
 * checkCompleteEnabled, which gates the complete button. setVoteData dereferences mOptionAdapter
 * and mBinding, so it needs the views built by initView first. show resolves the default
 * membership position, so setMembershipLeveData has to be called before show for the membership
 * row to appear.
 */
package com.android.realme2.post.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.utils.DateUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.app.base.CommonSingleChoiceDialog;
import com.android.realme2.app.entity.CommonSingleChoiceEntity;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.post.model.entity.AddVoteEntity;
import com.android.realme2.post.model.entity.AddVoteOptionEntity;
import com.android.realme2.post.view.adapter.AddVoteOptionAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.community.R;
import com.lanmenix.community.databinding.DialogAddVoteBinding;
import com.lanmenix.rule.common.other.CommonSingleListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PostAddVoteDialog extends BaseDialog<DialogAddVoteBinding> {
    /**
     * Minimum option counts: two for single choice and three for multiple choice. They are used
     * both to pad the list when the mode changes and to validate it.
     */
    private static final int SINGLE_MIN_OPTION_NUM = 2;
    private static final int MULTIPLE_MIN_OPTION_NUM = 3;

    private final AddVoteListener mListener;
    /**
     * The adapter holds this same list object, so it is final and is only mutated in place;
     * setVoteData clears and refills it rather than replacing it.
     */
    private final List<AddVoteOptionEntity> mOptions = new ArrayList<>();

    private AddVoteOptionAdapter mOptionAdapter;
    private TimePickerView mVoteDeadLinePicker;
    /**
     * Null until the picker returns a date; completing needs it non-null and later than the
     * current time.
     */
    private Date mDeadline;
    private ConfirmDialog mExitDialog;
    /**
     * -1 means no membership level is resolved yet. Once set, it indexes both
     * mMembershipLevelEntities and mCommonSingleChoiceEntities, so the two lists must hold the
     * same levels in the same order.
     */
    private int mMembershipChoiceDefaultPos = -1;
    private List<RankingEntity> mMembershipLevelEntities;
    private List<CommonSingleChoiceEntity> mCommonSingleChoiceEntities;
    private CommonSingleChoiceDialog mMembershipChoiceDialog;

    /**
     * Kept after setVoteData so show can match its rankLimit against the level list.
     */
    private AddVoteEntity mDefaultVoteEntity;
    /**
     * New options copy this flag, and while it is true isOptionValid also requires an image on
     * every option.
     */
    private boolean mIsImageOption = false;

    public PostAddVoteDialog(@NonNull Context context, AddVoteListener listener) {
        super(context, R.style.ShareDialogStyle);
        mListener = listener;
    }

    /**
     * Appends one blank option of the current type and redraws the list; no upper bound is applied
     * here.
     */
    private void addNewOption() {
        mOptions.add(createNewOption());
        mOptionAdapter.notifyDataSetChanged();
    }

    /**
     * Only pads the list and never trims it. With 2 options and num 3 it adds 1; with 4 options
     * and num 2 it adds nothing. It does not notify the adapter, so the caller must.
     */
    private void addRemainOptions(int num) {
        if (mOptions.size() >= num) {
            return;
        }

        int remainNum = num - mOptions.size();
        for (int i = 0; i < remainNum; i++) {
            mOptions.add(createNewOption());
        }
    }

    /**
     * Accept discards the vote through exitAddVote; cancel only closes the confirmation and leaves
     * this dialog open.
     */
    private ConfirmDialog createExitDialog() {
        return new ConfirmDialog.Builder(getOwnerActivity())
                .setHint(R.string.str_add_vote_exit_hint)
                .setAccept(R.string.str_accept_btn)
                .setCancel(R.string.str_cancel)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        exitAddVote();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                })
                .build();
    }

    /**
     * Each new option takes the current text or image mode so it matches the existing ones.
     */
    private AddVoteOptionEntity createNewOption() {
        AddVoteOptionEntity optionEntity = new AddVoteOptionEntity();
        optionEntity.isImageOption = mIsImageOption;
        return optionEntity;
    }

    /**
     * Sets a vertical list with 8dp below each item and seeds two blank options, the single-choice
     * minimum, before attaching the adapter.
     */
    private void initOptionsView() {
        RecyclerView recyclerView = mBinding.rvOptions;
        recyclerView.setLayoutManager(new FixedLinearLayoutManager(mBinding.getRoot().getContext(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_8);
            }
        });

        mOptions.add(createNewOption());
        mOptions.add(createNewOption());
        mOptionAdapter = new AddVoteOptionAdapter(getOwnerActivity(), R.layout.item_add_vote_option, mOptions);
        mOptionAdapter.setOwner(this);
        recyclerView.setAdapter(mOptionAdapter);
        mOptionAdapter.notifyDataSetChanged();
    }

    /**
     * True only when the title, the options and the deadline are all empty. Because
     * initOptionsView seeds two options, this stays false until every option has been removed.
     */
    private boolean isVoteContentEmpty() {
        return StringUtils.isEmpty(mBinding.etTitle.getText().toString())
                && CollectionUtils.isEmpty(mOptions)
                && mDeadline == null;
    }

    /**
     * The confirmation dialog is built on first use and reused afterwards.
     */
    private void showExitConfirmDialog() {
        if (mExitDialog == null) {
            mExitDialog = createExitDialog();
        }

        mExitDialog.show();
    }

    private void exitAddVote() {
        if (mListener != null) {
            mListener.onAddVoteCancel();
            dismiss();
        }
    }

    /**
     * Closes the soft keyboard from whichever view has focus, so it does not remain open over the
     * picker.
     */
    private void hideKeyboard() {
        View focusView = getCurrentFocus();
        if (focusView != null) {
            KeyboardUtils.hideSoftInput(focusView);
        }
    }

    /**
     * Tells the adapter the mode, then pads to that mode's minimum. Switching back to single
     * choice keeps any extra options.
     */
    private void updateOptionData(boolean isMulti) {
        mOptionAdapter.setIsMultiply(isMulti);
        if (isMulti) {
            addRemainOptions(MULTIPLE_MIN_OPTION_NUM);
        } else {
            addRemainOptions(SINGLE_MIN_OPTION_NUM);
        }
        mOptionAdapter.notifyDataSetChanged();
    }

    /**
     * Every option needs text, and also an image in image mode; only then is the count checked.
     * For example, two filled options pass in single mode but fail in multiple mode, which needs
     * three.
     */
    private boolean isOptionValid() {
        if (CollectionUtils.isEmpty(mOptions)) {
            return false;
        }

        // Read from the switch at call time rather than cached, so the count check always follows
        // the visible mode.
        boolean isMulti = mBinding.switchMultiple.isChecked();
        Log.i("Tag", "isOptionValid: " + mOptions);
        for (int i = 0, size = mOptions.size(); i < size; i++) {
            if (StringUtils.isEmpty(mOptions.get(i).text)) {
                return false;
            }
            if (mIsImageOption && StringUtils.isEmpty(mOptions.get(i).image)) {
                return false;
            }
        }
        if (isMulti) {
            return mOptions.size() >= MULTIPLE_MIN_OPTION_NUM;
        } else {
            return mOptions.size() >= SINGLE_MIN_OPTION_NUM;
        }
    }

    /**
     * The boolean array shows year, month, day, hour and minute but not seconds, and the
     * selectable range runs from now to getEndTime. Colors are chosen from the dark-mode state at
     * creation, and a confirmed date reaches onDeadlineSelect through the builder's callback.
     */
    private TimePickerView createVoteDeadlinePicker() {
        boolean isNightModel = ThemeUtils.isDarkMode(getOwnerActivity());
        return new TimePickerBuilder(getOwnerActivity(), (date, v) -> onDeadlineSelect(date))
                .setDividerColor(ResHelper.getColor(isNightModel ? R.color.color_333333 : R.color.color_d5d5d5))
                .setLayoutRes(R.layout.view_pickerview_time, getVoteDeadlinePickerListener())
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTextColorCenter(ResHelper.getColor(isNightModel ? com.lanmenix.base.R.color.color_ffffff : com.lanmenix.base.R.color.color_000000))
                .setTextColorOut(ResHelper.getColor(R.color.color_999999))
                .setLabel("", "", "", "", "", "")
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .isCenterLabel(false)
                .setRangDate(Calendar.getInstance(), getEndTime())
                .build();
    }

    // The deadline can be chosen at most one month ahead.
    private Calendar getEndTime() {
        // Calendar is lenient, so adding one to the month rolls December into January of the next
        // year, and day 31 of a month followed by a shorter month spills into the month after it.
        Calendar endTime = Calendar.getInstance();
        endTime.set(Calendar.MONTH, endTime.get(Calendar.MONTH) + 1);
        return endTime;
    }

    /**
     * Restyles the custom layout's two buttons. Submit calls returnData, which fires the date
     * callback given to the builder, and then dismisses the picker; cancel only dismisses it.
     */
    private CustomListener getVoteDeadlinePickerListener() {
        return v -> {
            Button tvSubmit = v.findViewById(R.id.btnSubmit);
            tvSubmit.setText(ResHelper.getString(R.string.str_accept_btn));
            tvSubmit.setTextColor(ResHelper.getColor(com.lanmenix.base.R.color.color_000000));
            tvSubmit.setTextSize(14);
            tvSubmit.setOnClickListener((view) -> {
                if (mVoteDeadLinePicker != null) {
                    mVoteDeadLinePicker.returnData();
                    mVoteDeadLinePicker.dismiss();
                }
            });

            Button tvCancel = v.findViewById(R.id.btnCancel);
            tvCancel.setText(ResHelper.getString(R.string.str_cancel));
            tvCancel.setTextColor(ResHelper.getColor(com.lanmenix.base.R.color.color_000000));
            tvCancel.setTextSize(14);
            tvCancel.setOnClickListener((view) -> {
                if (mVoteDeadLinePicker != null) {
                    mVoteDeadLinePicker.dismiss();
                }
            });
        };
    }

    @Override
    protected void init() {
        // Together with the empty onBackPressed, this leaves the cancel and complete buttons as
        // the only ways to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        View cancelView = mBinding.tvCancel;
        View settingCellView = mBinding.clVoteType;
        View multiOptionCellView = mBinding.clMultiple;
        View addOptionView = mBinding.tvAddOption;
        View deadlineCellView = mBinding.clDeadline;

        mBinding.etTitle.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                checkCompleteEnabled();
            }
        });

        // Changing the mode can add options and change the minimum, so validity is checked again.
        mBinding.switchMultiple.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateOptionData(isChecked);
            checkCompleteEnabled();
        });

        // An untouched vote closes at once; anything entered asks for confirmation first.
        cancelView.setOnClickListener((v) -> {
            if (isVoteContentEmpty()) {
                exitAddVote();
            } else {
                showExitConfirmDialog();
            }
        });

        // The button is enabled only while mDeadline is a future date, which is what the getTime
        // call below relies on.
        mBinding.tvComplete.setOnClickListener((v) -> {
            if (mListener != null) {
                AddVoteEntity addVoteEntity = new AddVoteEntity();
                addVoteEntity.title = mBinding.etTitle.getText().toString().trim();
                // 1 marks image options and 0 marks text options, the same codes setVoteData reads
                // back.
                addVoteEntity.type = mIsImageOption ? 1 : 0;
                addVoteEntity.multiple = mBinding.switchMultiple.isChecked();
                // Hands over the live option list, not a copy.
                addVoteEntity.items = mOptions;
                // Converts milliseconds to whole seconds in an int. For example, 90,500 ms becomes
                // 90.
                addVoteEntity.endAt = (int) (mDeadline.getTime() / 1000);
                addVoteEntity.voteNumLimit = mBinding.switchVoteLimit.isChecked() ? 1 : 0;
                // With no level data the rank limit is 0. Otherwise an unresolved position falls
                // back to the first level.
                if (CollectionUtils.isEmpty(mMembershipLevelEntities)) {
                    addVoteEntity.rankLimit = 0;
                } else {
                    addVoteEntity.rankLimit = mMembershipLevelEntities.get(Math.max(mMembershipChoiceDefaultPos, 0)).rank;
                }
                mListener.onAddVoteComplete(addVoteEntity);
                dismiss();
            }
        });

        // The dialog does not change the vote type itself; the choice is delegated to the
        // listener.
        View.OnClickListener voteTypeChoseListener = v -> {
            if (mListener != null) {
                mListener.onVoteTypeSelect();
            }
        };

        settingCellView.setOnClickListener(voteTypeChoseListener);
        mBinding.tvVoteType.setOnClickListener(voteTypeChoseListener);
        // Toggling the switch from the whole row triggers the switch's checked-change listener, so
        // the options update as if the switch had been tapped.
        multiOptionCellView.setOnClickListener(v -> mBinding.switchMultiple.setChecked(!mBinding.switchMultiple.isChecked()));

        initOptionsView();
        addOptionView.setOnClickListener(v -> addNewOption());

        // The picker is created on first tap and rebuilt only after onConfigurationChanged drops
        // it.
        View.OnClickListener onDeadlineClickListener = (v) -> {
            if (mVoteDeadLinePicker == null) {
                mVoteDeadLinePicker = createVoteDeadlinePicker();
            }

            hideKeyboard();
            mVoteDeadLinePicker.show();
        };

        deadlineCellView.setOnClickListener(onDeadlineClickListener);
        mBinding.tvDeadline.setOnClickListener(onDeadlineClickListener);
        // The row forwards to the text view so both share one handler.
        mBinding.clMembership.setOnClickListener(v -> mBinding.tvMembership.performClick());
        mBinding.tvMembership.setOnClickListener(v -> {
            // The membership choice does nothing until setMembershipLeveData has supplied
            // non-empty choices.
            if (CollectionUtils.isEmpty(mCommonSingleChoiceEntities)) {
                return;
            }

            // The choice dialog gets its data and starting position once, when it is created;
            // later taps reuse it as it is.
            if (mMembershipChoiceDialog == null) {
                mMembershipChoiceDialog = new CommonSingleChoiceDialog(getOwnerActivity());
                mMembershipChoiceDialog.setConfirmListener(new CommonSingleListener<Integer>() {
                    @Override
                    public void change(Integer val) {
                        // Negative positions are ignored, so the current choice stays.
                        if (val < 0) {
                            return;
                        }

                        mMembershipChoiceDefaultPos = val;
                        mBinding.tvMembership.setText(mCommonSingleChoiceEntities.get(mMembershipChoiceDefaultPos).name);
                    }
                });
                mMembershipChoiceDialog.refreshData(mCommonSingleChoiceEntities, mMembershipChoiceDefaultPos);
            }

            mMembershipChoiceDialog.show();
        });

        initViewByDarkMode();
    }

    /**
     * Drops both pop-ups so they are rebuilt with the current theme's colors on next use, then
     * restyles this dialog.
     */
    public void onConfigurationChanged() {
        if (mVoteDeadLinePicker != null) {
            if (mVoteDeadLinePicker.isShowing()) mVoteDeadLinePicker.dismiss();
            mVoteDeadLinePicker = null;
        }

        if (mMembershipChoiceDialog != null) {
            mMembershipChoiceDialog.cancel();
            mMembershipChoiceDialog = null;
        }

        initViewByDarkMode();
    }

    /**
     * The deadline is compared with the clock only when this runs, so a deadline that passes while
     * the dialog is open is caught at the next edit.
     */
    public void checkCompleteEnabled() {
        boolean isEnable = StringUtils.isNotEmpty(mBinding.etTitle.getText().toString())
                && isOptionValid()
                && mDeadline != null
                && mDeadline.getTime() > System.currentTimeMillis();
        mBinding.tvComplete.setEnabled(isEnable);
    }

    /**
     * Stores the date first so checkCompleteEnabled sees it. The label is updated only if the
     * binding exists.
     */
    public void onDeadlineSelect(Date date) {
        mDeadline = date;
        if (mBinding != null) {
            mBinding.tvDeadline.setText(DateUtils.formatForVoteDeadline(date));
        }
        checkCompleteEnabled();
    }

    /**
     * Shows the external-storage hint before the listener starts picking; hidePermissionHint
     * removes it.
     */
    public void onVoteImagePick(int optionPos) {
        mBinding.viewPermissionHint.showExternalHint();
        if (mListener != null) {
            mListener.onVoteImagePick(optionPos);
        }
    }

    /**
     * Positions outside the list are ignored, for example when the option was removed while an
     * image was being picked.
     */
    public void onVoteImageSelect(int optionPos, String imagePath) {
        if (optionPos < 0 || optionPos >= mOptions.size()) {
            return;
        }

        mOptions.get(optionPos).image = imagePath;
        mOptionAdapter.notifyDataSetChanged();
    }

    /**
     * Removing an option can drop the count below the mode's minimum, so the button state is
     * checked again.
     */
    public void removeOption(int optionPos) {
        mOptions.remove(optionPos);
        mOptionAdapter.notifyDataSetChanged();
        checkCompleteEnabled();
    }

    @Override
    protected DialogAddVoteBinding getViewBinding(LayoutInflater inflater) {
        return DialogAddVoteBinding.inflate(inflater, null, false);
    }

    /**
     * Switches every existing option to image mode, so each one now needs an image as well as text
     * to be valid.
     */
    public void onImageVoteSelect() {
        mIsImageOption = true;
        if (mBinding != null) {
            mBinding.tvVoteType.setText(R.string.str_add_vote_type_image);
        }

        for (AddVoteOptionEntity option : mOptions) {
            option.isImageOption = true;
        }
        if (mOptionAdapter != null) {
            mOptionAdapter.notifyDataSetChanged();
        }

        checkCompleteEnabled();
    }

    /**
     * Switches every option back to text mode; stored image paths are left on the options.
     */
    public void onFontVoteSelect() {
        mIsImageOption = false;
        if (mBinding != null) {
            mBinding.tvVoteType.setText(R.string.str_add_vote_type_text);
        }

        for (AddVoteOptionEntity option : mOptions) {
            option.isImageOption = false;
        }
        if (mOptionAdapter != null) {
            mOptionAdapter.notifyDataSetChanged();
        }

        checkCompleteEnabled();
    }

    public void hidePermissionHint() {
        if (mBinding != null) {
            mBinding.viewPermissionHint.hide();
        }
    }

    /**
     * The adapter's mode is set before the switch because setChecked fires updateOptionData only
     * when the checked state actually changes. If it does change, options are padded to that
     * mode's minimum.
     */
    public void setVoteData(AddVoteEntity addVoteEntity) {
        mDefaultVoteEntity = addVoteEntity;
        mOptionAdapter.setIsMultiply(mDefaultVoteEntity.multiple);
        mBinding.etTitle.setText(mDefaultVoteEntity.title);
        mOptions.clear();
        mOptions.addAll(mDefaultVoteEntity.items);
        mBinding.switchMultiple.setChecked(mDefaultVoteEntity.multiple);
        // endAt is cast to long before multiplying by 1000; in int arithmetic any value above
        // about 2.1 million would overflow. For example, 90 becomes 90,000 ms.
        onDeadlineSelect(new Date((long) mDefaultVoteEntity.endAt * 1000));
        // Type 0 selects text options; any other value selects image options.
        if (mDefaultVoteEntity.type == 0) {
            onFontVoteSelect();
        } else {
            onImageVoteSelect();
        }
        mBinding.switchVoteLimit.setChecked(mDefaultVoteEntity.voteNumLimit == 1);
    }

    /**
     * Both lists are indexed by the same position: the first gives the rank that is sent, the
     * second gives the label that is shown.
     */
    public void setMembershipLeveData(List<RankingEntity> membershipLevelEntities, List<CommonSingleChoiceEntity> commonSingleChoiceEntities) {
        mMembershipLevelEntities = membershipLevelEntities;
        mCommonSingleChoiceEntities = commonSingleChoiceEntities;
    }

    /**
     * Left empty so the back key cannot close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The default position is resolved only once, while it is still unset and level data exists.
     * When editing, it is the first level whose rank equals the saved rankLimit: with ranks [0, 3,
     * 5] and rankLimit 5 it is 2. Null entries are skipped, and if no rank matches it falls back
     * to 0.
     */
    @Override
    public void show() {
        super.show();
        if (mMembershipChoiceDefaultPos < 0 && !CollectionUtils.isEmpty(mMembershipLevelEntities)) {
            if (mDefaultVoteEntity != null) {
                for (int i = 0, size = mMembershipLevelEntities.size(); i < size; i++) {
                    RankingEntity rankingEntity = mMembershipLevelEntities.get(i);
                    if (rankingEntity == null) {
                        continue;
                    }
                    if (rankingEntity.rank == mDefaultVoteEntity.rankLimit) {
                        mMembershipChoiceDefaultPos = i;
                        break;
                    }
                }

                if (mMembershipChoiceDefaultPos < 0) {
                    mMembershipChoiceDefaultPos = 0;
                }
            } else {
                mMembershipChoiceDefaultPos = 0;
            }
        }

        // Both views are hidden until a default position exists, that is, while no non-empty level
        // data has been set.
        mBinding.clMembership.setVisibility(mMembershipChoiceDefaultPos >= 0 ? View.VISIBLE : View.GONE);
        mBinding.tvMembership.setVisibility(mMembershipChoiceDefaultPos < 0 ? View.GONE : View.VISIBLE);
        if (mMembershipChoiceDefaultPos >= 0) {
            // The label is taken from the choice list at the same position as the level.
            mBinding.tvMembership.setText(mCommonSingleChoiceEntities.get(mMembershipChoiceDefaultPos).name);
        }
    }

    /**
     * Picks the dark or light rounded background and switch tracks, then redraws the options so
     * their rows can restyle.
     */
    private void initViewByDarkMode() {
        boolean isNightModel = ThemeUtils.isDarkMode(getOwnerActivity());
        if (mBinding != null) {
            int bg = isNightModel ? R.drawable.comm_bg_333333_top_corner_24dp : R.drawable.comm_bg_fafafa_top_corner_24dp;
            mBinding.clContent.setBackgroundResource(bg);
        }

        if (mBinding != null) {
            int track = isNightModel ? R.drawable.comm_shape_switch_track_dark : R.drawable.comm_shape_switch_track;
            mBinding.switchMultiple.setTrackResource(track);
            mBinding.switchVoteLimit.setTrackResource(track);
        }

        if (mOptionAdapter != null) {
            mOptionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the host. The dialog reports cancel and complete through it and asks it to
     * pick an image or a vote type.
     */
    public interface AddVoteListener {
        void onAddVoteCancel();

        void onAddVoteComplete(AddVoteEntity voteEntity);

        void onVoteImagePick(int optionPos);

        void onVoteTypeSelect();
    }
}
