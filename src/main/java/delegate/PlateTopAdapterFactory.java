/*
 * A single shared holder for a Provider. The app sets one with setProvider, and library screens
 * fetch it through INSTANCE to build the forum-plate header adapter and to add or clear its module
 * items. getProvider returns null until a provider has been set, so callers must check for that.
 */
package delegate;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

/** Lets library screens build the forum-plate header adapter the app provides. */
public class PlateTopAdapterFactory {
    public static final PlateTopAdapterFactory INSTANCE = new PlateTopAdapterFactory();
    private Provider provider;

    public interface Provider {
        AdapterHolder create(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager);

        void addData(RecyclerView.Adapter<?> adapter, List<ModuleItemEntity> list);

        void cleanData(RecyclerView.Adapter<?> adapter);
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public Provider getProvider() {
        return provider;
    }
}
