/*
 * Shows image URLs as fixed-size square thumbnails in a RecyclerView, each cell a plain ImageView
 * built in code and filled by ImageHelper when bound.
 */
package app.shared.lib.adapter.renzheng;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.util.ImageHelper;

import java.util.ArrayList;
import java.util.List;

/** The images of a certification field, one square cell per image URL. */
public class RenZhengImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<String> urls;

    public RenZhengImageAdapter(Context context, List<String> urls) {
        this.context = context;
        // A null list becomes empty, so getItemCount and binding still work.
        this.urls = urls == null ? new ArrayList<>() : urls;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // 120 dp in pixels, e.g. 360 px at density 3.0.
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageHelper.INSTANCE.loadImage((ImageView) holder.itemView, urls.get(position));
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }
}
