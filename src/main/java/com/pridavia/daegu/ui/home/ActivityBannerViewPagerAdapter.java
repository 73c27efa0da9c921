/*
 * Supplies banner pages to an auto-scrolling slider inside an activity and opens a banner's link
 * in an external viewer when it is tapped. The constructor builds one click listener that every
 * view holder shares. setItem stores each banner's link as the item view's tag, and that listener
 * reads the tag back on a tap. Banners with a server path load through Glide, while banners with
 * an empty path show a local drawable on a placeholder colour. In both cases the activity's
 * loading indicator is hidden once the image has settled.
 */
package com.pridavia.daegu.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.data.model.BannerItem;
import com.pridavia.daegu.utils.CommonUtils;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class ActivityBannerViewPagerAdapter extends SliderViewAdapter<ActivityBannerViewPagerAdapter.ViewHolder> {

    private List<BannerItem> itemList;
    private View.OnClickListener onClickItem;
    private BaseActivity activity;
    /**
     * Application context taken from the activity, so Glide loads and local drawable lookups
     * follow the application's lifecycle instead of the activity's.
     */
    private Context context;

    public ActivityBannerViewPagerAdapter(BaseActivity activity, List<BannerItem> itemList) {
        this.activity = activity;
        context = activity.getApplicationContext();
        this.itemList = itemList;
        // The tag is the link stored by setItem, so a null or empty tag makes the tap do nothing.
        onClickItem = (v) -> {
            String _url = (String) v.getTag();
            if(_url != null && !_url.equals("") && _url != null && !_url.equals("")){
                Uri url = Uri.parse(_url);
                if(!_url.startsWith("http://") && !_url.startsWith("https://"))
                {
                    url = Uri.parse("http://" + _url);
                }
                activity.startActivity( new Intent( Intent.ACTION_VIEW, url ) );
            }
        };
    }

    /**
     * Keeps the caller's list by reference and rebinds every page.
     */
    public void renewItems(List<BannerItem> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Removes from the caller's own list, so the caller sees the change, and then rebinds all
     * pages.
     */
    public void deleteItem(int position) {
        this.itemList.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(BannerItem sliderItem) {
        this.itemList.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The slider asks for this count, so itemList must not be null.
        return itemList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(com.pridavia.daegu.R.layout.top_banner_item, parent, false);
        // Every holder receives the same listener and activity.
        return new ViewHolder(context, inflate, onClickItem, activity);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.setItem(itemList.get(position));
    }

    public void submitList(List<BannerItem> list) {
        this.itemList = list;
        notifyDataSetChanged();
    }

    /**
     * One holder per slider page, which the slider reuses across positions.
     */
    static class ViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView img;
        Context context;
        BaseActivity activity;

        public ViewHolder(Context context, View itemView, View.OnClickListener onClickItem, BaseActivity activity) {
            super(itemView);
            this.context = context;
            this.activity = activity;
            img = itemView.findViewById(com.pridavia.daegu.R.id.banner_image);
            // FIT_CENTER shows the whole banner without cropping.
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            itemView.setOnClickListener(onClickItem);
        }

        public void setItem(BannerItem item) {
            // A null path skips binding, so the page keeps whatever it showed before.
            if(item.getFpath() != null) {
                if(item.getFpath().equals("")) {
                    // The empty tag turns off clicks for this page and clears any link left from
                    // an earlier bind.
                    itemView.setTag("");
                    img.setBackgroundColor(activity.getResources().getColor(com.pridavia.daegu.R.color.no_image_background));
                    // The file name selects a bundled drawable through CommonUtils instead of
                    // being loaded from the network.
                    img.setImageDrawable(CommonUtils.getDrawable(context,item.getFfilenm()));
                    activity.hideLoading();
                } else {
                    itemView.setTag(item.getFlink());
                    // The path and file name are joined with no separator, so the path must carry
                    // its own slashes, for example "/banner/" + "a.png".
                    String url = "https://marathon.example" + item.getFpath() + item.getFfilenm();
                    Glide.with(context)
                            .load(url)
                            .listener(
                                    new RequestListener<Drawable>() {
                                        // Returning false lets Glide still apply its default
                                        // failure handling to img. The indicator is hidden on
                                        // failure as well as on success.
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            activity.hideLoading();
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            // Returning false lets Glide place the drawable into
                                            // img itself.
                                            activity.hideLoading();
                                            return false;
                                        }
                                    }
                            )
                            .into(img);
                }
            }
        }
    }
}
