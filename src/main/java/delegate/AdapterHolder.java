package delegate;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** An adapter together with the module adapters it shows. */
public class AdapterHolder {
    public final RecyclerView.Adapter<?> adapter;
    public final List adapters;

    public AdapterHolder(RecyclerView.Adapter<?> adapter, List adapters) {
        this.adapter = adapter;
        this.adapters = adapters;
    }
}
