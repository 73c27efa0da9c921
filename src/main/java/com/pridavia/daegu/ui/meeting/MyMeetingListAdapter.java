/*
 * Binds a list of Meeting objects to rows of the item_meeting_list layout. onCreateViewHolder
 * inflates a row, and its ViewHolder caches the row's views. onBindViewHolder formats one Meeting
 * into those views and asks Glide for its road image. A row click is forwarded, with its adapter
 * position, to the listener set through setOnItemClickListener. The fields meeting, txtKind and
 * txtdistance are shared by every bind and hold only the most recently bound row's values.
 */
package com.pridavia.daegu.ui.meeting;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.model.Meeting;

import java.util.List;

import javax.annotation.Nonnull;

public class MyMeetingListAdapter extends RecyclerView.Adapter<MyMeetingListAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so the list stays empty.
     */
    private List<Meeting> itemsList = null;
    private Context context;
    Meeting meeting;
    private ApiManager apiManager;
    String txtKind, txtdistance;
    /**
     * Every ViewHolder reads this when its row is clicked, so it must be set through
     * setOnItemClickListener before any row is clicked.
     */
    private OnItemClickListener mListener = null ;


    @Nonnull
    @Override
    public ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are resolved.
        View context = inflater.inflate(R.layout.item_meeting_list, parent, false);
        return new ViewHolder(context);
    }

    public MyMeetingListAdapter(Context context, List<Meeting> itemsList){
        this.context = context;
        this.itemsList = itemsList;

    }

    @Override
    public void onBindViewHolder(@Nonnull ViewHolder holder, int position) {
        meeting = itemsList.get(position);
        // The image address joins the files base, froadimgpath and froadimg with slashes. The
        // parsed Uri is stored back on the Meeting held in the list.
        String imgURL = "https://events.example/files/"+meeting.froadimgpath+"/"+meeting.froadimg;
        meeting.fimageURL = Uri.parse(imgURL);
        // For example, area "A" and race type "B" give "[A / B]".
        txtKind = "["+meeting.fareanm + " / " +meeting.fracetypenm+"]";
        // fgoaldist must parse as a float and is divided by 1000 for the Km label: "5000" shows as
        // "5.0 Km" and "12345" as "12.345 Km".
        float df = Float.parseFloat(meeting.fgoaldist);
        df = df / 1000;
        txtdistance = df+" Km";

        holder.meeting_kind.setText(txtKind);
        holder.meeting_title.setText(meeting.ftitle);
        holder.tv_loc.setText(meeting.frangenm);
        holder.user_name.setText(meeting.fnickname);
        holder.running_distance_text.setText(txtdistance);
        holder.running_date_text.setText(meeting.fmeetdt);
        holder.running_people_count.setText(meeting.fmeetcnt);
        // Glide loads with the row's own context. If the image fails, the no-image thumbnail is
        // shown, and every image gets 25-pixel rounded corners.
        Glide.with(holder.itemView.getContext())
                .load(meeting.fimageURL)
                .error(R.drawable.ic_list_no_image_thumbnail)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(25)))
                .into(holder.locationimg);


    }

    @Override
    public int getItemCount() {
        if (itemsList != null) {
            return itemsList.size();
        }else
            return 0;
    }


    /**
     * Because this is an inner class, its click handler reads the adapter's current mListener at
     * click time, not when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ImageView locationimg;
        protected TextView meeting_kind;
        protected TextView meeting_title;
        protected TextView tv_loc;
        protected TextView user_name;
        protected TextView running_distance_text;
        protected TextView running_people_count;
        protected TextView running_date_text;

        public ViewHolder(View itemView) {
            super(itemView);
            //밑에 xml파일 이랑 mapping 시켜주기
            locationimg = itemView.findViewById(R.id.locationimg);
            meeting_kind = itemView.findViewById(R.id.meeting_kind);
            meeting_title = itemView.findViewById(R.id.meeting_title);
            tv_loc = itemView.findViewById(R.id.tv_loc);
            user_name = itemView.findViewById(R.id.user_name);
            running_distance_text = itemView.findViewById(R.id.running_distance_text);
            running_people_count = itemView.findViewById(R.id.running_people_count);
            running_date_text = itemView.findViewById(R.id.running_date_text);
            itemView.setOnClickListener (view-> {
                // NO_POSITION means the holder is no longer tied to an item, for example while it
                // is being removed; such clicks are dropped.
                int pos = getAdapterPosition();

                // 리스너 객체의 메서드 호출.
                if (pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(view, pos);
                }
            });
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener ;
    }

}
