/*
 * Builds the works module adapter of a person page over two count tiles and checks its header and
 * the nested tile adapter. The module creates a header holder, and binding gives the header's
 * inner RecyclerView the pool passed to the module and a tile adapter over the entity's nums list.
 * One tile holder is bound first to a tile with a count, a mark and a link, then to one with a "0"
 * count, no mark and an empty link. This checks that binding sets visibility both ways and that a
 * tap starts an activity only when a link is set.
 */
package com.pelmevex.app56599.activity.My.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.my.PersonWorksItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PersonWorksModuleTest {

    /**
     * num is the count text, mark becomes mark_show, and direct is the link a tap opens.
     */
    private static PersonWorksItemEntity.NumsEntity tile(String title, String sub, String num, int mark, String direct) {
        PersonWorksItemEntity.NumsEntity n = new PersonWorksItemEntity.NumsEntity();
        n.setTitle(title);
        n.setSub_title(sub);
        n.setNum(num);
        n.setMark_show(mark);
        n.setDirect(direct);
        return n;
    }

    @Test
    public void worksModuleShowsCountTilesAndATapRoutesItsLink() {
        Application app = RuntimeEnvironment.getApplication();
        PersonWorksItemEntity entity = new PersonWorksItemEntity();
        entity.setNums(Arrays.asList(tile("帖子", "发布", "12", 1, "https://example.org/works"), tile("视频", "发布", "0", 0, "")));
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        PersonWorksModuleAdapter module = new PersonWorksModuleAdapter(app, entity, pool);

        // The header is created for position 0's view type, and its top view is hidden before any
        // binding.
        PersonWorksModuleAdapter.HeaderViewHolder header = module.onCreateViewHolder(new FrameLayout(app), module.getItemViewType(0));
        assertEquals(View.GONE, header.topView.getVisibility());
        module.bindData(header, 0, 0);
        // Binding sets the inner list's pool to the one given to the module.
        assertSame(pool, header.rv.getRecycledViewPool());
        PersonWorksItemAdapter tiles = (PersonWorksItemAdapter) header.rv.getAdapter();
        assertEquals(2, tiles.getItemCount());

        // One holder is reused for both tiles, so the second bind must reset what the first one
        // showed.
        RecyclerView.ViewHolder first = tiles.onCreateViewHolder(new FrameLayout(app), 0);
        tiles.onBindViewHolder(first, 0);
        // The count text joins the subtitle and the number with a space, here "发布" and "12".
        assertEquals("发布 12", ((TextView) first.itemView.findViewById(R.id.num_content_person_home)).getText().toString());
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.iv_pay_person_home).getVisibility());
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.space_person_home).getVisibility());
        first.itemView.performClick();
        // Only checks that the tap started some activity for the tile's link.
        assertNotNull(shadowOf(app).getNextStartedActivity());

        // A "0" count and mark_show 0 hide the count and the mark; an empty link does nothing.
        tiles.onBindViewHolder(first, 1);
        assertEquals(View.GONE, first.itemView.findViewById(R.id.num_content_person_home).getVisibility());
        assertEquals(View.GONE, first.itemView.findViewById(R.id.iv_pay_person_home).getVisibility());
        assertEquals(View.GONE, first.itemView.findViewById(R.id.space_person_home).getVisibility());
        first.itemView.performClick();
        // getNextStartedActivity removes what it returns, so null means the second tap started
        // nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
