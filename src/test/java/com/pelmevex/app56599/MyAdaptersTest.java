/*
 * Runs two adapters from the personal-centre screens and one network callback under Robolectric,
 * building and binding view holders by hand with no RecyclerView around them. Each level group
 * becomes a text chip coloured from its bgcolor string, and a null entry is bound as the image
 * row. The privileges adapter holds a fixed set of ten items and sends every tap to one listener.
 * SayHiCallback turns a successful response, a response with another ret and a failed call into
 * types 0, 1 and 2 for its Kotlin lambda.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.My.adapter.PersonLevelAdapter;
import com.pelmevex.app56599.activity.My.adapter.PrivilegesDetailAdapter;
import com.pelmevex.app56599.util.SayHiCallback;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.UserTagEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class MyAdaptersTest {

    /**
     * Sets only the text and background colour on a level group; every other field keeps its
     * default.
     */
    private static UserTagEntity.GroupsBean chip(String text, String color) {
        UserTagEntity.GroupsBean g = new UserTagEntity.GroupsBean();
        g.setText(text);
        g.setBgcolor(color);
        return g;
    }

    /**
     * Does what RecyclerView does: it reads the view type for the position first, so the holder's
     * layout fits the item (text chip or image), and then binds. A bare FrameLayout is parent
     * enough because the holder is never attached to it.
     */
    private static RecyclerView.ViewHolder bind(PersonLevelAdapter adapter, int position) {
        RecyclerView.ViewHolder h = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(position));
        adapter.onBindViewHolder(h, position);
        return h;
    }

    @Test
    public void levelChipsUseTheirColourFallBackOnBadOnesAndEndWithTheImage() {
        PersonLevelAdapter adapter = new PersonLevelAdapter(RuntimeEnvironment.getApplication(), null);
        // Uses three entries: a valid hex colour, a string that is not a colour ("red1") and null.
        // The count of 3 shows that the null entry stays in the list as an item.
        adapter.setGroups(Arrays.asList(chip("Lv3", "#ff0000"), chip("达人", "red1"), null));
        assertEquals(3, adapter.getItemCount());

        RecyclerView.ViewHolder first = bind(adapter, 0);
        TextView tv = first.itemView.findViewById(R.id.tv_level_person);
        assertEquals("Lv3", tv.getText().toString());
        // The six-digit colour has no alpha part, so the expected value is fully opaque red,
        // 0xFFFF0000.
        assertEquals(0xFFFF0000, ((GradientDrawable) tv.getBackground()).getColor().getDefaultColor());

        TextView bad = bind(adapter, 1).itemView.findViewById(R.id.tv_level_person);
        // A colour string that can't be parsed is expected to fall back to opaque grey 0xFFBBBBBB
        // rather than throw.
        assertEquals(0xFFBBBBBB, ((GradientDrawable) bad.getBackground()).getColor().getDefaultColor());

        // The null entry at the last position hides the text chip and shows the image instead.
        RecyclerView.ViewHolder last = bind(adapter, 2);
        assertEquals(View.GONE, last.itemView.findViewById(R.id.tv_level_person).getVisibility());
        assertEquals(View.VISIBLE, last.itemView.findViewById(R.id.iv_level_person).getVisibility());
    }

    @Test
    public void privilegesGridShowsTenTitlesAndAnyTapCallsTheListener() {
        PrivilegesDetailAdapter adapter = new PrivilegesDetailAdapter(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda change the count, since a lambda may only capture
        // effectively final locals.
        final int[] taps = {0};
        adapter.setListener(() -> taps[0]++);
        assertEquals(10, adapter.getItemCount());
        // View type 0 is passed directly because the grid has a single layout.
        PrivilegesDetailAdapter.MyViewHolder h = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Binds the tenth and last position, so the check covers the end of the fixed list.
        adapter.onBindViewHolder(h, 9);
        assertEquals("交友资料", ((TextView) h.itemView.findViewById(R.id.tv_check_jiaoyou_info)).getText().toString());
        // A tap on the item root should reach the no-argument listener exactly once.
        h.itemView.performClick();
        assertEquals(1, taps[0]);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sayHiCallbackTellsSuccessOtherRetAndFailureApart() {
        final List<Integer> types = new ArrayList<>();
        final List<Object> entities = new ArrayList<>();
        // The callback takes a Kotlin function type, so the lambda has to return Unit.INSTANCE.
        SayHiCallback cb = new SayHiCallback((entity, type) -> {
            types.add(type);
            entities.add(entity);
            return kotlin.Unit.INSTANCE;
        });
        BaseEntity ok = new BaseEntity();
        BaseEntity other = new BaseEntity();
        // A fresh entity keeps its default ret and is expected to map to type 0. Setting ret to 5
        // makes the same success response map to type 1.
        other.setRet(5);
        // The Call argument is null, so these calls rely on the callback never touching it. The
        // raw cast gets around the callback's generic response type.
        cb.onResponse(null, (Response) Response.success(ok));
        cb.onResponse(null, (Response) Response.success(other));
        cb.onFailure(null, new IOException("offline"));
        assertEquals(Arrays.asList(0, 1, 2), types);
        // On failure there is no body, so the third entity handed over is null.
        assertNull(entities.get(2));
    }
}
