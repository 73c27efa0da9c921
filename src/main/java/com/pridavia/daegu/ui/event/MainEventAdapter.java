/*
 * Shows one card per ContestItem with its name, totals, thumbnail and period. The race button is
 * visible only while the current time lies inside the contest period, and a click passes the item
 * to the owning HomeFragment's goRace. Every count, bind and size check reads the list handed to
 * the constructor.
 */
package com.pridavia.daegu.ui.event;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.ContestItem;
import com.pridavia.daegu.ui.home.HomeFragment;
import com.pridavia.daegu.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class MainEventAdapter extends RecyclerView.Adapter<MainEventAdapter.ViewHolder> {

    private Context context;
    private HomeFragment homeFragment;
    private List<ContestItem> mData;

    public MainEventAdapter(HomeFragment fragment, Context context, List<ContestItem> items) {
        homeFragment = fragment;
        this.context = context;
        mData = items;
    }

    @NonNull
    @Override
    public MainEventAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_main_event_list, parent, false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // Parent width minus 16 on each side, in pixels. With more than one contest each card is
        // 90% of that, e.g. 1080 → 1048 → 943, so the next card shows at the edge; a single
        // contest keeps the layout's own width. The size is read only when a holder is created.
        float oneSide = (float) (parent.getWidth()) - 16 - 16;
        if (mData.size() > 1) {
            layoutParams.width = (int) (oneSide * 0.9);
        }

        view.setLayoutParams(layoutParams);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainEventAdapter.ViewHolder holder, final int position) {

        final ContestItem item = mData.get(position);

        holder.tv_contest_name.setText(item.fcvtcontestnm(context));
        holder.tv_total.setText(item.getFracecnt());
        holder.tv_total_distance.setText(item.getFtotdist());
        holder.tv_total_time.setText(item.getFtottime());
        // The image is loaded only when fimg is neither null nor empty; otherwise the placeholder
        // is shown at once.
        if (!"".equals(item.fimg) && item.fimg != null) {
            Glide.with(holder.itemView.getContext()).load(item.getFimgUri())
                    .error(R.drawable.ic_list_no_image_thumbnail)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Setting the placeholder here and returning false lets Glide still
                            // apply its error drawable as well.
                            holder.img_contest_thumnail.setImageResource(R.drawable.ic_list_no_image_thumbnail);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(35)))
                    .into(holder.img_contest_thumnail);
        } else {
            // Holders are recycled, so clearing cancels a load started for an earlier item that
            // would otherwise land on top of the placeholder later.
            Glide.with(holder.itemView.getContext()).clear(holder.img_contest_thumnail);
            holder.img_contest_thumnail.setImageResource(R.drawable.ic_list_no_image_thumbnail);
        }


        long current = (new Date()).getTime();
        long start = item.ffmms(context), end = item.ftoms(context);

        // Both branches set the visibility of the button and the text because a recycled holder
        // keeps whatever the last bind set. INVISIBLE keeps the button's space in the layout.
        if (DateUtils.isBetween(current, start, end)) {
            holder.btn_main_race.setVisibility(View.VISIBLE);
            holder.tv_no_race.setVisibility(View.GONE);
            holder.btn_main_race.setOnClickListener(view -> {
                homeFragment.goRace(item);
            });
        } else {
            holder.btn_main_race.setVisibility(View.INVISIBLE);
            holder.tv_no_race.setVisibility(View.VISIBLE);
        }


        // The period text uses the same start and end times as the running check above.
        String date = DateUtils.dateForLocale(context, start) + " ~ " + DateUtils.dateForLocale(context, end);
        holder.tv_period.setText(date);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_contest_thumnail;
        TextView tv_total, tv_contest_name, tv_period;
        TextView tv_total_distance, tv_total_distance_unit, tv_total_time, tv_no_race;
        Button btn_main_race;

        ViewHolder(View itemView) {
            super(itemView);

            img_contest_thumnail = itemView.findViewById(R.id.imv_contest_thumbnail);
            tv_total = itemView.findViewById(R.id.tv_total);
            tv_contest_name = itemView.findViewById(R.id.tv_contest_name);
            tv_period = itemView.findViewById(R.id.tv_period);
            tv_total_distance = itemView.findViewById(R.id.tv_total_distance); //총 거리
            tv_total_distance_unit = itemView.findViewById(R.id.tv_total_distance_unit); // km
            tv_total_time = itemView.findViewById(R.id.tv_total_time); // 총 시간

            tv_no_race = itemView.findViewById(R.id.tv_no_race); //레이스 없을 경우
            btn_main_race = itemView.findViewById(R.id.btn_main_race);

        }
    }
}
