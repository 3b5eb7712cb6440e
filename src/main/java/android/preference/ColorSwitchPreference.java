/*
 * A switch preference whose row background and divider depend on the row's position in a visual
 * group, and whose switch consults the change listener before committing a toggle. The constructor
 * reads the position, divider and group-mode settings from styled attributes. onCreateView
 * inflates the row and places the widget layout in its frame. onBindView finds the switch in the
 * bound row, syncs it to the stored value, attaches the inner Listener and applies the background
 * and divider, keeping no view reference between binds.
 */
package android.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;

import color.support.v7.appcompat.R;
import androidx.appcompat.widget.SwitchCompat;

public class ColorSwitchPreference extends SwitchPreference {
    public static final int HEAD = 0;
    public static final int MIDDLE = 1;
    public static final int TAIL = 2;
    public static final int FULL = 3;
    /**
     * Indexed by the position codes above, so a position of 0 selects the head background and 3
     * the full one.
     */
    private static final int[] DRAWABLEIDS = new int[]{R.drawable.color_listitem_backgroud_head, R.drawable.color_listitem_backgroud_middle, R.drawable.color_listitem_backgroud_tail, R.drawable.color_listitem_backgroud_full};
    /**
     * One listener instance is reused across binds and is detached and reattached around each
     * programmatic setChecked.
     */
    private final Listener mListener = new Listener();
    private CharSequence mSwitchOn;
    private CharSequence mSwitchOff;
    /**
     * The constructor overwrites this, defaulting to FULL (3) when the attribute is absent.
     */
    private int mPostionInGroup = -1;
    private boolean mShowDivider = true;
    private boolean mIsGroupStyle = false;
    private Drawable mDividerDrawable;

    public ColorSwitchPreference(Context context) {
        this(context, (AttributeSet)null);
    }

    public ColorSwitchPreference(Context context, AttributeSet attrs) {
        // The platform switchPreferenceStyle attribute serves as the default style.
        this(context, attrs, android.R.attr.switchPreferenceStyle);
    }

    public ColorSwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public ColorSwitchPreference(Context context, AttributeSet attrs, int defStyle, int defStyleSa) {
        super(context, attrs, defStyle);
        // The same defStyle feeds the ColorPreference attributes, and the TypedArray is recycled
        // once the values are copied.
        TypedArray savedState = context.obtainStyledAttributes(attrs, R.styleable.ColorPreference, defStyle, 0);
        this.mPostionInGroup = savedState.getInt(R.styleable.ColorPreference_colorPreferencePosition, 3);
        this.mShowDivider = savedState.getBoolean(R.styleable.ColorPreference_colorShowDivider, this.mShowDivider);
        this.mIsGroupStyle = savedState.getBoolean(R.styleable.ColorPreference_colorIsGroupMode, false);
        this.mDividerDrawable = savedState.getDrawable(R.styleable.ColorPreference_colorDividerDrawable);
        savedState.recycle();
    }

    /**
     * With no change listener every toggle is accepted; otherwise the listener's boolean decides.
     */
    private boolean callCustomChangeListener(Object newValue) {
        return this.getOnPreferenceChangeListener() == null ? true : this.getOnPreferenceChangeListener().onPreferenceChange(this, newValue);
    }

    /**
     * Stored without notifyChanged, so the change applies only at the next bind.
     */
    public void setIsGroupStyle(boolean isGroup) {
        this.mIsGroupStyle = isGroup;
    }

    public void setShowDivider(boolean show) {
        if(this.mShowDivider != show) {
            this.mShowDivider = show;
            this.notifyChanged();
        }

    }

    /**
     * Like the group flag, a new position is seen only when the row is next bound.
     */
    public void setPositionStyle(int position) {
        this.mPostionInGroup = position;
    }

    public int getPositionStyle() {
        return this.mPostionInGroup;
    }

    /**
     * A null drawable is ignored rather than clearing the custom divider.
     */
    public void setDividerDrawable(Drawable drawable) {
        if(drawable != null) {
            this.mDividerDrawable = drawable;
            this.notifyChanged();
        }

    }

    protected void onBindView(View view) {
        View checkableView = view.findViewById(R.id.switchWidget);
        // The listener is detached while the stored value is pushed into the switch, so this sync
        // does not re-enter the change listener.
        if(checkableView != null && checkableView instanceof Checkable) {
            if(checkableView instanceof SwitchCompat) {
                SwitchCompat switchCompat = (SwitchCompat)checkableView;
                switchCompat.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)null);
            }

            ((Checkable)checkableView).setChecked(this.isChecked());
            if(checkableView instanceof SwitchCompat) {
                SwitchCompat switchCompat = (SwitchCompat)checkableView;
                switchCompat.setTextOn(this.getSwitchTextOn());
                switchCompat.setTextOff(this.getSwitchTextOff());
                switchCompat.setOnCheckedChangeListener(this.mListener);
            }
        }

        int position = this.getPositionStyle();
        this.getContext().getResources().getDimensionPixelSize(R.dimen.oppo_preference_group_padding);
        // Outside group mode, a position in 0..3 picks its background from DRAWABLEIDS; group mode
        // or any other value falls back to the group selector.
        if(!this.mIsGroupStyle && position >= 0 && position <= 3) {
            view.setBackgroundResource(DRAWABLEIDS[position]);
        } else {
            view.setBackgroundResource(R.drawable.color_group_list_selector_item);
        }

        View divider = view.findViewById(R.id.color_preference_divider);
        if(divider != null) {
            // A custom divider drawable takes precedence; otherwise group mode decides between the
            // group and default drawables.
            if(this.mDividerDrawable != null) {
                divider.setBackgroundDrawable(this.mDividerDrawable);
            } else if(this.mIsGroupStyle) {
                divider.setBackgroundResource(R.drawable.color_divider_preference_group);
            } else {
                divider.setBackgroundResource(R.drawable.color_divider_preference_default);
            }

            // The divider is shown only for HEAD (0) or MIDDLE (1) with dividers enabled;
            // otherwise it is set INVISIBLE (4), so its space is kept.
            boolean show = (position == 1 || position == 0) && this.mShowDivider;
            divider.setVisibility(show?0:4);
        }

        super.onBindView(view);
    }

    protected void onClick() {
        super.onClick();
    }

    protected View onCreateView(ViewGroup parent) {
        // The widget layout goes into the frame when one is set; otherwise the frame is hidden (8
        // is GONE).
        LayoutInflater inflater = (LayoutInflater)this.getContext().getSystemService("layout_inflater");
        View layout = inflater.inflate(this.getLayoutResource(), parent, false);
        ViewGroup widgetFrame = layout.findViewById(android.R.id.widget_frame);
        int widgetLayoutResId = this.getWidgetLayoutResource();
        if(widgetFrame != null) {
            if(widgetLayoutResId != 0) {
                inflater.inflate(widgetLayoutResId, widgetFrame);
            } else {
                widgetFrame.setVisibility(8);
            }
        }

        return layout;
    }

    private class Listener implements CompoundButton.OnCheckedChangeListener {
        private Listener() {
        }

        /**
         * A rejected value flips the button back to its previous state; an accepted one is stored
         * through setChecked.
         */
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(!ColorSwitchPreference.this.callCustomChangeListener(Boolean.valueOf(isChecked))) {
                buttonView.setChecked(!isChecked);
            } else {
                ColorSwitchPreference.this.setChecked(isChecked);
            }

        }
    }
}
