/*
 * Builds the settings screen from rows made in code. Two magnifier rows are held in lazy fields,
 * so they are built once per fragment and reused when the view is recreated. Four app rows are
 * built anew by each onViewCreated. The zoom row's subtitle shows a size name picked by an index
 * kept in ScreenUtils.cachedNavBarHeight, which is loaded from MMKV and clamped on first use and
 * shown again in onViewCreated and onResume. mContext from onAttach must be set before either lazy
 * row is first read.
 */
package com.priledor.magnifier.ui.main;

import kotlin.LazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.main.SettingClickListener;
import main.SettingItemClickListener;
import main.VoiceSwitchListener;

import app.screen.ScreenUtils;

import app.util.DeviceIdHelper;

import com.priledor.magnifier.R;
import com.priledor.magnifier.ui.widgets.CommonButtonImageView;
import com.priledor.magnifier.ui.widgets.MyOneLineView;
import com.priledor.magnifier.ui.widgets.OneLineClickListener;
import com.priledor.magnifier.ui.widgets.RaeSeekBar;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingFragment extends Fragment {

    /**
     * Set in onAttach; both lazy rows and every row built in onViewCreated need it.
     */
    public Context mContext;

    public static final int DEFAULT_INDEX = 0;

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public SettingFragment() {
        // Required empty public constructor
    }

    /**
     * 调整放大系数
     */
    public final Lazy scaleView =
            LazyKt.lazy(
                    new ZoomFactorItem()
            );

    /**
     * Initializer for scaleView. It makes the zoom-factor row and routes clicks on its container
     * through OneLineClickListener to SettingItemClickListener with code 4. It throws if mContext
     * is not yet set. Once it succeeds, the lazy keeps the row, so it is built once per fragment.
     */
    final class ZoomFactorItem extends Lambda implements Function0 {
        ZoomFactorItem() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = mContext;
            if (context != null) {
                MyOneLineView item = (MyOneLineView) new MyOneLineView(context);
                item.setup(R.drawable.ic_adjust_zoom_factor, "放大系数", "", true);
                SettingItemClickListener clickListener = new SettingItemClickListener(SettingFragment.this, 4);
                item.container.setOnClickListener(new OneLineClickListener(item, 1, clickListener));
                return item;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    /**
     * Same pattern as scaleView: the voice row is made on the first getValue and kept for the
     * fragment's life.
     */
    public final Lazy voiceView =
            LazyKt.lazy(
                    new VoiceBroadcastItem()
            );

    /**
     * Builds the voice-broadcast row as a switch row: the switch is shown, and the edit text,
     * right icon and subtitle are hidden.
     */
    final class VoiceBroadcastItem extends Lambda implements Function0 {
        VoiceBroadcastItem() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = mContext;
            if (context != null) {
                MyOneLineView item = (MyOneLineView) new MyOneLineView(context);
                item.setup(R.drawable.ic_quit, "语音播报", "", false);
                // The key holds no "account_", so the id_default MMKV store is read. A missing key
                // reads as true, so voice starts switched on.
                boolean checked =
                        (StringsKt.contains("SP_KEY_VOICE_IS_OPEN", "account_", false) ?
                                MMKV.mmkvWithID("id_account", MMKV.SINGLE_PROCESS_MODE) :
                                MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE))
                                .decodeBool("SP_KEY_VOICE_IS_OPEN", true);

                VoiceSwitchListener es = VoiceSwitchListener.instance;

                item.switchView.setVisibility(View.VISIBLE);
                item.switchView.setChecked(checked);

                item.editText.setVisibility(View.GONE);
                item.rightIcon.setVisibility(View.GONE);
                item.subtitleText.setVisibility(View.GONE);
                // The listener is attached after setChecked, so restoring the saved state does not
                // fire it. The shared VoiceSwitchListener.instance handles every later change.
                item.switchView.setOnCheckedChangeListener(es);
                return item;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The two rows outlive the view, so they leave the old list before a new view adds them.
        LinearLayout magnifierSetting = (LinearLayout) getCachedView(R.id.llMagnifierSetting);
        magnifierSetting.removeView(getScaleView());
        magnifierSetting.removeView((MyOneLineView) voiceView.getValue());
        // Cleared last, because the removals above find llMagnifierSetting through this cache.
        viewCache.clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState){

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    /**
     * Each call adds the two kept rows to the new llMagnifierSetting, builds four fresh rows for
     * llAppSetting, then sets the zoom subtitle.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ((CommonButtonImageView) getCachedView(R.id.ivVIP)).setOnClickListener(new SettingClickListener(this, 0));

        ((LinearLayout) getCachedView(R.id.llMagnifierSetting)).addView(getScaleView());
        ((LinearLayout) getCachedView(R.id.llMagnifierSetting)).addView((MyOneLineView) voiceView.getValue());

        DeviceIdHelper.getUniqueId(mContext);

        // This row and the three after it belong to this view alone and go away with it. Unlike
        // the two lazy rows, nothing has to remove them in onDestroyView.
        MyOneLineView settingItem = new MyOneLineView(mContext);
        settingItem.setup(
                R.drawable.ic_setting,
                "设置",
                "",
                true
        );
        settingItem.container.setOnClickListener(
                new OneLineClickListener(settingItem, 177, new SettingItemClickListener(this, 0))
        );
        ((LinearLayout)getCachedView(R.id.llAppSetting)).addView(settingItem);

        MyOneLineView courseItem = new MyOneLineView(mContext);
        courseItem.setup(
                R.drawable.ic_audio_course_video,
                "视频教程",
                "",
                true
        );
        courseItem.container.setOnClickListener(
                new OneLineClickListener(courseItem, 177, new SettingItemClickListener(this, 1))
        );
        ((LinearLayout)getCachedView(R.id.llAppSetting)).addView(courseItem);

        MyOneLineView groupItem = new MyOneLineView(mContext);
        groupItem.setup(
                R.drawable.ic_app_info,
                "用户交流QQ群",
                "123456789",
                true
        );
        groupItem.container.setOnClickListener(
                new OneLineClickListener(groupItem, 177, new SettingItemClickListener(this, 2))
        );
        ((LinearLayout)getCachedView(R.id.llAppSetting)).addView(groupItem);

        MyOneLineView feedbackItem = new MyOneLineView(mContext);
        feedbackItem.setup(
                R.drawable.ic_about_us,
                "意见反馈",
                "",
                true
        );
        feedbackItem.container.setOnClickListener(
                new OneLineClickListener(feedbackItem, 2, new SettingItemClickListener(this, 3))
        );
        ((LinearLayout)getCachedView(R.id.llAppSetting)).addView(feedbackItem);

        // A negative cached value means no index is loaded yet. The index then comes from the
        // id_default store, because the key holds no "account_". It defaults to 1 and is capped at
        // 3: a stored 5 becomes 3 and a stored 2 stays 2. The result is written back, so later
        // calls skip MMKV.
        int settingModifyScaleNums = ScreenUtils.cachedNavBarHeight;
        if ( settingModifyScaleNums < 0) {
            boolean accountKey = StringsKt.contains("SP_KEY_TEXT_SCALE_NUM", "account_", false);
            settingModifyScaleNums = accountKey ?
                    MMKV.mmkvWithID("id_account", MMKV.SINGLE_PROCESS_MODE).decodeInt("SP_KEY_TEXT_SCALE_NUM",
                            1) : MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).decodeInt("SP_KEY_TEXT_SCALE_NUM", 1);

            int nums = settingModifyScaleNums <= 3 ? settingModifyScaleNums : 3;
            settingModifyScaleNums = nums;
            ScreenUtils.cachedNavBarHeight = settingModifyScaleNums;
        }
        // The index picks an entry of RaeSeekBar.sizeNames; after the cap its largest value is 3.
        getScaleView().subtitleText.setText(RaeSeekBar.sizeNames[settingModifyScaleNums]);

    }

    /**
     * The first read builds the row, which throws if mContext is still null.
     */
    public final MyOneLineView getScaleView() {
        return (MyOneLineView)scaleView.getValue();
    }

    /**
     * Same cache lookup as in HomeFragment: it caches only hits and returns null when there is no
     * root view or no such id.
     */
    public View getCachedView(int view) {
        Map<Integer, View> map = viewCache;
        View listView = (View)map.get(Integer.valueOf(view));
        if (listView == null) {
            View view2 = getView();
            if (view2 == null || (listView = view2.findViewById(view)) == null) {
                return null;
            }
            map.put(Integer.valueOf(view), listView);
        }

        return listView;
    }

    /**
     * Repeats the lookup from onViewCreated, so each resume shows whatever index
     * ScreenUtils.cachedNavBarHeight holds, including one changed while the fragment was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        int settingModifyScaleNums = ScreenUtils.cachedNavBarHeight;
        if (settingModifyScaleNums < 0) {
            boolean accountKey = StringsKt.contains(
                    "SP_KEY_TEXT_SCALE_NUM",
                    "account_", false);

            settingModifyScaleNums = accountKey ?
                    MMKV.mmkvWithID("id_account", MMKV.SINGLE_PROCESS_MODE).decodeInt("SP_KEY_TEXT_SCALE_NUM",
                            1) :
                    MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).decodeInt("SP_KEY_TEXT_SCALE_NUM", 1);

            int num = settingModifyScaleNums <= 3 ? settingModifyScaleNums : 3;
            settingModifyScaleNums = num;
            ScreenUtils.cachedNavBarHeight = settingModifyScaleNums;
        }
        getScaleView().subtitleText.setText(RaeSeekBar.sizeNames[settingModifyScaleNums]);

    }
}
