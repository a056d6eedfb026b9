/*
 * Binds a list of photo entries to fixed-size square image cells. Each bind picks either the
 * photo's URL or null and hands it to the shared image loader with a grey placeholder and error
 * color. Taps go to a listener that can be set at any time after construction. The list is held as
 * given, so the owner must notify the adapter after changing it.
 */
package com.pelmevex.app56599.fragment.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

/**
 * A row of dating photos. The first photo is always shown; the others only with maskStatus 3
 * (open), else, like the blank padding entries, as the placeholder. A tap reports its position.
 */
public class HorizontalPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the adapter position of the tapped cell. This can be RecyclerView.NO_POSITION (-1)
     * if the cell was unbound before the tap was handled.
     */
    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }

    private final Context context;
    private final List<PhotoInfoEntity> photos;
    /**
     * Optional; while it is null, taps do nothing.
     */
    private OnPhotoClickListener onPhotoClickListener;

    /**
     * The list is stored, not copied, and must not be null.
     */
    public HorizontalPhotoAdapter(Context context, List<PhotoInfoEntity> photos) {
        this.context = context;
        this.photos = photos;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        onPhotoClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(context);
        // The cells are 80dp squares with a 5dp right margin, converted to pixels for the
        // display's density. For example, at density 3, 80dp becomes 240px and 5dp becomes 15px.
        int size = DensityUtil.dp2px(context, 80);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.rightMargin = DensityUtil.dp2px(context, 5);
        iv.setLayoutParams(lp);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(iv) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhotoInfoEntity photo = photos.get(position);
        ImageView iv = (ImageView) holder.itemView;
        // Example: position 0 loads its URL whatever its mask status. Position 2 with maskStatus 1
        // passes a null URL instead of its own.
        String url = (position == 0 || photo.getMaskStatus() == 3) ? photo.getUrl() : null;
        ImageLoader.INSTANCE.loadImage(iv, url, ImageOptions.Companion.builder().placeholder(R.color.color_e5e5e5).error(R.color.color_e5e5e5).build());
        // The position is read when the tap happens, not captured at bind time, so it stays right
        // after items move.
        iv.setOnClickListener(v -> {
            if (onPhotoClickListener != null) {
                onPhotoClickListener.onPhotoClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}
