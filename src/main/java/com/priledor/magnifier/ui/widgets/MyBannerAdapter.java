/*
 * Feeds a banner carousel. The base BannerAdapter is given the list of BannerDataBean items.
 * onCreateHolder inflates one banner page per holder, and onBindView fills that holder's title,
 * description and image for each position. The Context is kept to inflate layouts and load
 * drawables, so it has to stay valid while the adapter is in use.
 */
package com.priledor.magnifier.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priledor.magnifier.R;
import com.priledor.magnifier.model.bean.BannerDataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter {

    public Context context;

    /**
     * The list goes straight to the base class, which hands each element back to onBindView as
     * data; every element must be a BannerDataBean or the cast there fails.
     */
    public MyBannerAdapter(Context context, List<BannerDataBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        BannerDataBean bannerDataBean = (BannerDataBean) data;
        bannerViewHolder.title.setText(bannerDataBean.getTitle());
        bannerViewHolder.desc.setText(bannerDataBean.getDesc());
        // The image is picked by position, not by the bean: positions 0, 1 and 2 each get a fixed
        // drawable, and any other position keeps whatever image the holder already shows.
        switch (position) {
            case 0:
                bannerViewHolder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_zhongzhang));
                break;
            case 1:
                bannerViewHolder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_dazhang));
                break;
            case 2:
                bannerViewHolder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_daihuichuan));
                break;
        }
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView desc;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.bannerImageView);
            title = view.findViewById(R.id.bannerTitle);
            desc = view.findViewById(R.id.bannerDesc);

        }
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the view itself; parent is
        // passed only so the layout root's parameters are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_banner, parent, false);
        BannerViewHolder bannerViewHolder = new BannerViewHolder(view);
        return bannerViewHolder;
    }
}
