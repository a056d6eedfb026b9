/*
 * Feeds RenZhengDetailAdapter hand-built items of each type: tags (1), images (2), an address with
 * coordinates (3), another type (4) and an address with empty coordinates. These are shown in a
 * RecyclerView inside a bare AppCompatActivity. After a fixed layout, the test checks each row's
 * views and checks that tapping the location icon opens BaiduMapActivity with the address's
 * latitude and text only when coordinates are present.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.Chat.BaiduMapActivity;
import com.pelmevex.app56599.entity.my.RenZhengItemEntity;
import com.pelmevex.app56599.fragment.adapter.RenZhengDetailAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Certification detail rows: text tags with short/long names, images, and an address opening the map. */
@RunWith(RobolectricTestRunner.class)
public class CertificationDetailTest {

    /**
     * Builds a detail item with only its type and name set. Each case below fills in the fields
     * its type needs.
     */
    private static RenZhengItemEntity.ListBean row(int type, String name) {
        RenZhengItemEntity.ListBean b = new RenZhengItemEntity.ListBean();
        b.setType(type);
        b.setName(name);
        return b;
    }

    @Test
    public void rowsShowByTypeAndTheAddressOpensTheMap() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RenZhengItemEntity.ListBean tags = row(1, "特长");
        // Two tag texts, expected as two children in the tag layout.
        tags.setText(Arrays.asList("摄影", "登山"));
        RenZhengItemEntity.ListBean images = row(2, "证书照片");
        images.setAttaches(Arrays.asList("https://example.com/a.jpg", "https://example.com/b.jpg"));
        RenZhengItemEntity.ListBean place = row(3, "工作单位地址");
        RenZhengItemEntity.ListBean.PositionBean p = new RenZhengItemEntity.ListBean.PositionBean();
        p.setAddress("杭州市西湖区");
        p.setLat("30.25");
        p.setLng("120.15");
        place.setPosition(p);
        RenZhengItemEntity.ListBean other = row(4, "其他");
        RenZhengItemEntity.ListBean unplaced = row(3, "家庭住址");
        RenZhengItemEntity.ListBean.PositionBean q = new RenZhengItemEntity.ListBean.PositionBean();
        q.setAddress("未定位");
        // Empty latitude and longitude mark an address without a location.
        q.setLat("");
        q.setLng("");
        unplaced.setPosition(q);

        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(new RenZhengDetailAdapter(a, Arrays.asList(tags, images, place, other, unplaced)));
        a.setContentView(rv);
        // Exact 480x2000 specs give room for all five rows to be laid out as children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);

        View text = rv.getChildAt(0);
        // The two-character name of a tag row is shown with two U+3000 ideographic spaces between
        // its characters.
        assertEquals("特\u3000\u3000长", ((TextView) text.findViewById(R.id.satv_name)).getText().toString());
        assertEquals(2, ((ViewGroup) text.findViewById(R.id.ftl_tag_value)).getChildCount());
        // Image rows show the name followed by a colon, and their inner list holds one item per
        // attachment.
        assertEquals("证书照片:", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(2, ((RecyclerView) rv.getChildAt(1).findViewById(R.id.rv_image)).getAdapter().getItemCount());

        View local = rv.getChildAt(2);
        assertEquals("工作单位地址:", ((TextView) local.findViewById(R.id.tv_name)).getText().toString());
        // The separate colon view is hidden on address rows because the colon is already part of
        // the name text.
        assertEquals(View.INVISIBLE, local.findViewById(R.id.tv_maohao).getVisibility());
        local.findViewById(R.id.iv_local).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(BaiduMapActivity.class.getName(), map.getComponent().getClassName());
        // The latitude string "30.25" reaches the map intent as a double.
        assertEquals(30.25, map.getDoubleExtra("latitude", 0), 0.0001);
        assertEquals("杭州市西湖区", map.getStringExtra("address"));

        assertEquals(5, rv.getChildCount());
        // Tapping the icon of the address with empty coordinates starts no activity.
        rv.getChildAt(4).findViewById(R.id.iv_local).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
