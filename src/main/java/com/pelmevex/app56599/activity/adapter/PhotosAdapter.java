/*
 * Shows a caller-owned list of PhotoInfoEntity as square tiles a quarter of the screen width. The
 * list is read directly, so changes appear once the caller notifies this adapter. An entry whose
 * url equals ADD draws the add icon. Other entries load their url, or getLoaclUrl when url is null
 * or empty. getPhotoList returns a fresh list without the add entries.
 */
package com.pelmevex.app56599.activity.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.util.ImageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The dating photo row: square tiles (a quarter of the screen width) of the shared list; the tile
 * whose URL is "ADD" is the add tile. handler belongs to the owning screen.
 */
public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.PhotoHolder> {
    private static final String ADD = "ADD";
    private final int layoutId;
    private final int size;
    private final List<PhotoInfoEntity> list;
    private final Handler handler;

    public PhotosAdapter(int layoutId, int screenWidth, List<PhotoInfoEntity> list, Handler handler) {
        this.layoutId = layoutId;
        // Integer division: a 1080 px screen gives 270 px tiles, and 1079 px gives 269.
        this.size = screenWidth / 4;
        this.list = list;
        this.handler = handler;
    }

    /** The photos and videos, without the add tile. */
    public List<PhotoInfoEntity> getPhotoList() {
        List<PhotoInfoEntity> photos = new ArrayList<>();
        for (PhotoInfoEntity p : list) {
            // Calling equals on the constant means a null url does not throw and counts as a
            // photo.
            if (!ADD.equals(p.getUrl())) photos.add(p);
        }
        return photos;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // Forces the inflated item to the square size. This relies on the layout params that
        // inflating against parent provides.
        v.getLayoutParams().width = size;
        v.getLayoutParams().height = size;
        return new PhotoHolder(v);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        PhotoInfoEntity p = list.get(position);
        if (ADD.equals(p.getUrl())) {
            holder.image.setImageResource(R.drawable.ic_photo_add);
        } else {
            // A non-empty remote url wins; otherwise the entry's local path is loaded.
            String url = p.getUrl() != null && !p.getUrl().isEmpty() ? p.getUrl() : p.getLoaclUrl();
            ImageHelper.INSTANCE.loadImage(holder.image, url);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        PhotoHolder(View itemView) {
            super(itemView);
            // The layout named by layoutId must contain iv_photo for image to be found.
            image = itemView.findViewById(R.id.iv_photo);
        }
    }
}
