/*
 * Drives the home screen. It tracks whether the app may draw overlays and shows either an open
 * state or a permission card. Once the permission is held it starts FloatService. It also runs an
 * image carousel and loads a full-screen video ad. The permission flag is read in onCreate and
 * again on every onResume, and each resume calls refreshPermissionState, which also rebuilds the
 * carousel. All view lookups go through getCachedView, whose cache lives until onDestroyView
 * clears it.
 */
package com.priledor.magnifier.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.main.HomeClickListener;

import com.priledor.magnifier.R;
import com.priledor.magnifier.model.bean.BannerDataBean;
import com.priledor.magnifier.service.FloatService;
import com.priledor.magnifier.ui.widgets.MyBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.transformer.DepthPageTransformer;
import com.youth.banner.transformer.ScaleInTransformer;

import callback.AdCallback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import config.AdConfig;

import ad.FullVideoAd;

import display.AdDisplay;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HomeFragment extends Fragment {

    /**
     * Set in onAttach. onCreate and onResume throw an UninitializedPropertyAccessException if it
     * is still null when they run.
     */
    public Context mContext;
    /**
     * Result of Settings.canDrawOverlays, re-read in onCreate and onResume; refreshPermissionState
     * branches on it.
     */
    public boolean isFloatPermissionOk;
    public FullVideoAd fullVideoAd;
    /**
     * Static, so it holds for every instance; onViewCreated builds and loads the ad only while it
     * is true.
     */
    public static boolean adEnabled = true;

    /**
     * Whether the user has agreed to the privacy policy, as MainActivity read it at its start.
     */
    public static boolean isPrivacyAgreed;

    /**
     * Keyed by view id and filled lazily by getCachedView. It is emptied in onDestroyView so views
     * of a destroyed layout are not handed out again.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        isFloatPermissionOk = Settings.canDrawOverlays(mContext);
        Intrinsics.checkNotNullParameter("isFloatPermissionOk = " + isFloatPermissionOk, "msg");
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Re-read on every resume, so a permission granted in system settings while the fragment
        // was paused is picked up at once.
        isFloatPermissionOk = Settings.canDrawOverlays(mContext);
        refreshPermissionState();
    }

    /**
     * Needs the fragment's view, because getCachedView returns null without it and the casts below
     * would then fail on use. With the permission, the card is hidden and the service started;
     * without it, the card is shown and given a click listener. Either way the carousel is set up
     * afresh.
     */
    public final void refreshPermissionState() {
        if (isFloatPermissionOk) {
            ((AppCompatTextView) getCachedView(R.id.tvOpen)).setVisibility(View.VISIBLE);
            ((CardView) getCachedView(R.id.llPermission)).setVisibility(View.GONE);
            ((TextView) getCachedView(R.id.tvPermissionState)).setText("已开启");
            // Runs on every resume that finds the permission, so the service can be asked to start
            // many times. On Android, repeat start requests reach the running service's
            // onStartCommand rather than creating a second instance.
            startFloatService();
        } else {
            ((CardView) getCachedView(R.id.llPermission)).setVisibility(View.VISIBLE);
            ((AppCompatTextView) getCachedView(R.id.tvOpen)).setVisibility(View.GONE);
            ((TextView) getCachedView(R.id.tvPermissionState)).setText("待开启");
            ((CardView) getCachedView(R.id.llPermission)).setOnClickListener(new HomeClickListener(this, 0));
        }

        // 初始化轮播图
        Banner banner = (Banner) getCachedView(R.id.banner);

        // Only the first call, when the banner has no adapter yet, registers the view lifecycle
        // owner; later resumes pass null instead. Each call installs a new adapter over
        // BannerDataBean.getBanners(), with a 5000 ms loop time and three page transformers.
        banner
                .addBannerLifecycleObserver(banner.getAdapter() == null ? getViewLifecycleOwner() : null)
                .setLoopTime(5000)
                .addPageTransformer(new AlphaPageTransformer())
                .addPageTransformer(new ScaleInTransformer())
                .addPageTransformer(new DepthPageTransformer())
                .setAdapter(new MyBannerAdapter(mContext, BannerDataBean.getBanners()))
                .setIndicator(new CircleIndicator(mContext));

        // 手动启动轮播图
        Banner banner1 = (Banner) getCachedView(R.id.banner);
        // Starts autoplay on the same cached carousel that the chain above configured.
        if (banner1 != null) {
            banner1.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    public final void startFloatService() {
        Intent intent = new Intent(mContext, FloatService.class);
        // From Android 8.0 (API 26) a background app must use startForegroundService. The started
        // service then has to call startForeground within a few seconds.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
    }

    /**
     * The ad is built only when the fragment has an activity and adEnabled is true. The llUse
     * click listener is set in every case.
     */
    @Override
    public void onViewCreated(@NotNull final View view, @Nullable final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if(activity != null){
            if(adEnabled) {
                // A single ad source, "csj" mapped to 1, in a map sized by mapCapacity for one
                // entry.
                LinkedHashMap<String, Integer> adSources = new LinkedHashMap<>(MapsKt.mapCapacity(1));
                MapsKt.putAll(adSources, new Pair[]{new Pair<>("csj", 1)});
                fullVideoAd = new FullVideoAd(
                        activity,
                        "ad_full_video",
                        adSources,
                        new AdCallback(new Function0() {
                            @Override
                            public Object invoke() {
                                // Reads the field when the callback runs, not when it is made, so
                                // it sees the instance this statement assigns. It shows the ad
                                // only if that instance, the activity from activityRef and its
                                // display all exist.
                                FullVideoAd fullVideoAd = HomeFragment.this.fullVideoAd;
                                if (fullVideoAd != null) {
                                    Activity activity = fullVideoAd.activityRef.get();
                                    if (activity != null) {
                                        AdDisplay display = fullVideoAd.display;
                                        if (display != null) display.show(activity);
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }));
                FullVideoAd fullVideoAd = HomeFragment.this.fullVideoAd;
                if (fullVideoAd != null) {
                    LinkedHashMap<String, Integer> extras = fullVideoAd.extras;
                    // A null or empty extras map falls back to AdConfig.instance.defaultMap();
                    // otherwise extras itself is passed to load.
                    boolean isEmpty = extras == null || extras.isEmpty();
                    LinkedHashMap<String, Integer> adIds = isEmpty ? AdConfig.instance.defaultMap() : fullVideoAd.extras;
                    AdConfig.instance.getClass();
                    fullVideoAd.load(adIds);
                }
            }
        }
        ((CardView) getCachedView(R.id.llUse)).setOnClickListener(new HomeClickListener(this, 1));

    }
    /**
     * Returns the view with this id from the cache, or finds it in the fragment's root view and
     * caches it. With no root view or no such child it returns null and caches nothing, so a later
     * call tries again.
     */
    public View getCachedView(int view) {
        Map<Integer, View> map = viewCache;
        View listView = map.get(Integer.valueOf(view));
        if (listView == null) {
            View view2 = getView();
            if (view2 == null || (listView = view2.findViewById(view)) == null) {
                return null;
            }
            map.put(Integer.valueOf(view), listView);
        }
        return listView;
    }
}
