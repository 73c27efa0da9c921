/*
 * Binds a list of PictureList items to rows inflated from item_sticker_list, each showing three
 * images and three texts, and passes row taps to the listener registered through
 * setOnItemClickListener. A row's background is a rounded drawable when its item is selected and a
 * black color otherwise. The adapter never changes the selection itself, so that change comes from
 * outside.
 */
package com.pridavia.daegu.ui.courseshared;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.PictureList;
import com.pridavia.daegu.utils.AppData;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder>  {
    private Context context;
    private List<PictureList> itemsList;
    private AppData mAppData;

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView textView, textView2, textView3;
        protected ImageView image_first, image_second, image_third;
        protected ConstraintLayout view_sticker;

        public ViewHolder(View view) {
            super(view);
            view_sticker = (ConstraintLayout) view.findViewById(R.id.view_sticker);
            image_first = (ImageView) view.findViewById(R.id.image_first);
            image_second  = (ImageView) view.findViewById(R.id.image_second);
            image_third = (ImageView) view.findViewById(R.id.image_third);
            textView = (TextView) view.findViewById(R.id.textView);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);

            // The position is read at tap time rather than captured at bind time because the
            // holder is reused for other rows. NO_POSITION comes back while the row is being
            // removed or after a data change that has not yet been laid out, and such taps are
            // dropped. A listener must be set before the first tap reaches here.
            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(v, pos);
                }
            });
        }
    }

    public ImageAdapter(Context context, List<PictureList> itemsList) {
        this.context = context;
        this.itemsList = itemsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_sticker_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        viewHolder.image_first.setImageResource(itemsList.get(i).getImageId());
        viewHolder.image_second.setImageResource(itemsList.get(i).getImageId2());
        viewHolder.image_third.setImageResource(itemsList.get(i).getImageId3());
        viewHolder.textView.setText(itemsList.get(i).getTxt());
        viewHolder.textView2.setText(itemsList.get(i).getTxt2());
        viewHolder.textView3.setText(itemsList.get(i).getTxt3());
        // Both branches set a background because recycled holders keep whatever the previous item
        // left behind.
        if(itemsList.get(i).isSelect()){
            viewHolder.view_sticker.setBackground(context.getDrawable(R.drawable.image_round));
        }else{
            viewHolder.view_sticker.setBackground(context.getDrawable(R.color.colorBlack));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of calling
        // onBindViewHolder.
        return itemsList != null ? itemsList.size() : 0;
    }

    /**
     * This holds a single listener; each call to setOnItemClickListener replaces the previous one.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

}
