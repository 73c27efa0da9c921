/*
 * Binds ContestItem rows for EventFragment, showing a title, a localized period, a smartwatch
 * notice, a rounded thumbnail loaded with Glide, and two buttons. The race button is shown only
 * while the current time lies between the item's ffmms and ftoms values. Both buttons call back
 * into the owning EventFragment with the bound item, which then opens the race screen or the
 * record list. The list passed in is used as given, and getItemCount reads its size on every call.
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
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.OnSingleClickListener;

import java.util.Date;
import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {
    private Context context;
    private EventFragment eventFragment;
    private List<ContestItem> mData;


    /**
     * Static, so it holds no adapter reference; the view lookups happen once per inflation, not
     * once per bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_event_title;
        TextView tv_event_period;
        TextView tv_event_watch_enable_disable_message;
        ImageView img_contest_thumnail;
        ImageView ic_smartwatch_disable;
        Button showRecordListButton;
        Button goRaceButton;

        ViewHolder(View itemView) {
            super(itemView);
            img_contest_thumnail = (ImageView)itemView.findViewById(R.id.img_contest_thumnail);
            tv_event_title = itemView.findViewById(R.id.tv_event_title);
            tv_event_period = itemView.findViewById(R.id.tv_event_period);
            ic_smartwatch_disable = itemView.findViewById(R.id.ic_smartwatch_disable);
            tv_event_watch_enable_disable_message = itemView.findViewById(R.id.tv_event_watch_enable_disable_message);
            showRecordListButton = itemView.findViewById(R.id.showRecordListButton);
            goRaceButton = itemView.findViewById(R.id.raceButton);
        }
    }

    /**
     * Package-private, so only code in this package such as EventFragment builds it. The fragment
     * reference is where both button clicks are sent.
     */
    EventAdapter(EventFragment eventFragment, Context context, List<ContestItem> list) {
        this.eventFragment = eventFragment;
        this.context = context;
        this.mData = list;
    }

    // create ViewHolder
    @NonNull
    @Override
    public EventAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context을 얻어서 LayoutInflater 객체 생성
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Xml(Layout)을 파싱 해서 View 객체를 생성한다.
        int layoutId = R.layout.item_event_list;
        View itemView = inflater.inflate(layoutId, parent, false);

        // ViewHolder를 생성해서 반환한다.
        return new EventAdapter.ViewHolder(itemView);
    }

    // bind 데이터
    @Override
    public void onBindViewHolder(@NonNull EventAdapter.ViewHolder holder, int position) {
        // position의 데이터만 별도 추출
        ContestItem data = mData.get(position);

        // ffmms and ftoms are read once and reused for both the button check and the period text.
        // The check uses the time of binding, so a row that stays on screen is not updated when
        // the window opens or closes until it is bound again.
        long ffmms =  mData.get(position).ffmms(context);
        long ftoms =  mData.get(position).ftoms(context);
        Date date = new Date();
        if (DateUtils.isBetween(date.getTime(), ffmms, ftoms)) {
            holder.goRaceButton.setVisibility(View.VISIBLE);
        } else {
            holder.goRaceButton.setVisibility(View.GONE);
        }

        holder.tv_event_title.setText(data.fcvtcontestnm(context));

        // The two bounds are formatted separately and joined with " ~ ", giving text such as "A ~
        // B" when the two calls return A and B.
        String from = DateUtils.dateForLocale(context, ffmms);
        String to = DateUtils.dateForLocale(context, ftoms);
        String date_display = from+" ~ "+to;

        holder.tv_event_period.setText(date_display);
        // Both branches set visibility on the icon and the message together so a recycled row
        // never mixes the state of two items.
        if (data.getFwatchchk()) {
            holder.ic_smartwatch_disable.setVisibility(View.GONE);
            holder.tv_event_watch_enable_disable_message.setVisibility(View.GONE);
        } else {
            holder.ic_smartwatch_disable.setVisibility(View.VISIBLE);
            holder.tv_event_watch_enable_disable_message.setVisibility(View.VISIBLE);
        }

        // Only a non-empty fimg starts a load through getFimgUri. Otherwise the else branch shows
        // the placeholder without touching the network.
        if(!data.fimg.equals("")){
            Glide.with(holder.itemView.getContext())
                    .load(data.getFimgUri())
                    .error(R.drawable.ic_title_text)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.img_contest_thumnail.setImageResource(R.drawable.ic_list_no_image_thumbnail);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(25)))
                    .into(holder.img_contest_thumnail);
        } else {
            // Clearing cancels any load still pending from an earlier item on this recycled
            // holder, so a late image cannot land in a row that has none.
            Glide.with(holder.itemView.getContext()).clear(holder.img_contest_thumnail);
            holder.img_contest_thumnail.setImageResource(R.drawable.ic_list_no_image_thumbnail);
        }
        // Both listeners are reset on every bind so they capture this row's data rather than that
        // of the item the holder showed before. Category 0 is what the list button passes; the
        // pending-records dialog in EventFragment passes 2.
        holder.showRecordListButton.setOnClickListener(v -> {
            eventFragment.goRecordList(data, 0);
        });

        // The race button goes through OnSingleClickListener, whose onSingleClick forwards the
        // bound item to goRace. goRace repeats the time check before leaving the screen.
        holder.goRaceButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                eventFragment.goRace(data);
            }
        });
    }


    // 전체 데이터 개수 반환(RecyclerView)
    @Override
    public int getItemCount() {
        return mData.size();
    }


}
