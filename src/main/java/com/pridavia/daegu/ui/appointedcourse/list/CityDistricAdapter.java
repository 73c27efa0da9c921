package com.pridavia.daegu.ui.appointedcourse.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;

import java.util.List;

/**
 * Lists region entries stored as comma-separated strings and shows only the first field of each.
 */
public class CityDistricAdapter extends RecyclerView.Adapter<CityDistricAdapter.ViewHolder> {

    private List<String> mData = null;

    private Context context;

    /**
     * Shared by all rows and overwritten on every bind, so it holds only the last bound entry.
     */
    String[] text = null;
    // 생성자에서 데이터 리스트 객체를 전달받음.
    CityDistricAdapter(Context context, List<String> list) {
        this.context = context;
        mData = list;
    }
    // 아이템 뷰를 위한 뷰홀더 객체 생성하여 리턴.
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;

        View view = inflater.inflate(R.layout.item_citydistrict_list, parent, false) ;
        ViewHolder vh = new ViewHolder(view) ;

        return vh;
    }
    // 지정한 위치(position)에 있는 데이터 리스트 아이템을 뷰홀더의 아이템뷰에 표시.
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With no comma the whole string is shown; an empty entry splits to one empty field, so
        // text[0] always exists.
        text = mData.get(position).split(",");
        holder.tv_citydis_name.setText(text[0]);

    }
    // 아이템 클릭 이벤트 처리하기 위한 리스너 인터페이스.
    public interface OnItemClickListener
    {
        void onItemClick(View v, int position) ;
    }
    // OnItemClickListener 객체 참조 변수 mListener 정의.
    private OnItemClickListener mListener = null ;
    // OnItemClickListener 객체 전달받는 setter 메소드 정의.
    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.mListener = listener ;
    }

    // getItemCount() - 전체 데이터 갯수 리턴.
    @Override
    public int getItemCount() {
        return mData == null? 0 : mData.size();
    }
    // 아이템 뷰를 저장하는 뷰홀더 클래스.
    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout layout;
        TextView tv_citydis_name;
        View gradient_view, cancle_mark;

        ViewHolder(View itemView) {
            super(itemView);

            // 뷰 객체에 대한 참조. (hold strong reference)
            layout = itemView.findViewById(R.id.layout);
            tv_citydis_name = itemView.findViewById(R.id.tv_citydistric_name);
            gradient_view = itemView.findViewById(R.id.gradient_view);
            cancle_mark = itemView.findViewById(R.id.cancle_mark);
            // Only the cancel mark reacts to clicks, not the whole row; the position is checked
            // because it is NO_POSITION while the row is being removed.
            cancle_mark.setOnClickListener(view1 -> {
                int pos = getAdapterPosition();
                // 리스너 객체의 메서드 호출.
                if (pos != RecyclerView.NO_POSITION ) {
                    mListener.onItemClick(view1,pos);
                }
            });
        }
    }
}
