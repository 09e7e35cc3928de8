/*
 * A settings-style row that inflates its own layout into itself and exposes each child view as a
 * public field. The constructor builds an empty LinearLayout. The children and fields exist only
 * after setup runs, so setup must be called before the switch accessors or any field is used.
 * OneLineClickListener turns a click on this row into an OneLineClickCallback call.
 */
package com.priledor.magnifier.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.priledor.magnifier.R;

public class MyOneLineView extends LinearLayout {
    public LinearLayout container; //总容器
    public View topDivider; //顶部的线
    public View bottomDivider; //底部的线

    public ImageView leftIcon; //左侧ICON

    public TextView titleText; //标题

    public TextView subtitleText; //副标题

    public ImageView rightIcon; //右侧ICON

    public EditText editText;

    public Switch switchView;
    public MyOneLineView(Context context) {
        super(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this row and
     * findViewById resolves them here; returns this so creation and setup can be chained.
     */
    public MyOneLineView setup(int iconId, String title, String subtitle , boolean isShowDivider) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_my_oneline, this, true);
        container = findViewById(R.id.linear_container);
        topDivider = findViewById(R.id.view_top_divider);
        bottomDivider = findViewById(R.id.view_bottom_divider);
        leftIcon = findViewById(R.id.iv_left_icon);
        titleText = findViewById(R.id.tv_title);
        editText = findViewById(R.id.et_title);
        subtitleText = findViewById(R.id.tv_subtitle);
        rightIcon = findViewById(R.id.iv_right_icon);
        switchView = findViewById(R.id.switch_optional);


        // Defaults: the switch, top divider and edit text are hidden and the bottom divider is
        // shown; a row that needs the switch or edit text has to show it after setup.
        switchView.setVisibility(GONE);
        topDivider.setVisibility(GONE);
        bottomDivider.setVisibility(VISIBLE);
        leftIcon.setImageResource(iconId);
        titleText.setText(title);
        editText.setVisibility(GONE);
        subtitleText.setText("");
        rightIcon.setVisibility(VISIBLE);
        subtitleText.setText(subtitle);
        // The final flag decides only whether the right icon shows; both dividers keep the
        // defaults set above.
        rightIcon.setVisibility(isShowDivider?VISIBLE:GONE);
        return this;
    }

    public ImageView getIvRightIcon() {
        return rightIcon;
    }
    public boolean getSwitchStatus(){
        return switchView.isChecked();
    }
    public void setSwitchStatus(boolean isChecked){
         switchView.setChecked(isChecked);
    }


    /**
     * 列表点击的回调
     */
    public interface OneLineClickCallback{

        /**
         * Receives the row's container view, whose tag holds the row position set by
         * OneLineClickListener.
         */
        void onClick(View view);
    }

}
