/*
 * Walks one filter adapter through its row kinds and records every listener callback in a single
 * list, so the final assertion checks which callbacks fired and in what order. The first group,
 * habitation with no options, is bound as the location row. The other two groups are bound as
 * option grids, and whether their collapse toggle shows depends on the column count and the number
 * of options. Holders are created and bound by hand against a bare FrameLayout.
 */
package com.pelmevex.app56599.wedgit.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.my.MakeFriendsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeetFilterAdapterTest {

    /**
     * Builds an option group with the given name, the description name plus "-desc", and count
     * options with texts o0, o1 and so on; a count of 0 gives an empty option list.
     */
    private static MakeFriendsData.ListOptionsEntity group(String name, int count) {
        MakeFriendsData.ListOptionsEntity g = new MakeFriendsData.ListOptionsEntity();
        g.setName(name);
        g.setDesc(name + "-desc");
        List<MakeFriendsData.OptionsEntity> options = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            MakeFriendsData.OptionsEntity o = new MakeFriendsData.OptionsEntity();
            o.setText("o" + i);
            options.add(o);
        }
        g.setOptions(options);
        return g;
    }

    @Test
    public void groupsGetGridsCollapseTogglesAndALocationRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // Each listener method appends a tagged string; an option event carries the name the
        // adapter set on the option and the option's text.
        MeetFilterAdapter adapter = new MeetFilterAdapter(activity, "浙江", "杭州", new MeetFilterAdapter.FilterListener() {
            public void onOptionSelected(MakeFriendsData.OptionsEntity o) { events.add("option " + o.getName() + " " + o.getText()); }
            public void onAddressSelected(String addr) { events.add("address " + addr); }
            public void onLocationClick(TextView view) { events.add("locate"); }
        });
        List<MakeFriendsData.ListOptionsEntity> groups = new ArrayList<>();
        groups.add(group("habitation", 0));
        groups.add(group("income", 7));
        groups.add(group("hobby", 7));
        adapter.setData(groups);
        FrameLayout parent = new FrameLayout(activity);

        MeetFilterAdapter.ItemHold location = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(location, 0);
        // The location row shows the province and city passed to the constructor, joined with no
        // separator.
        assertEquals(View.VISIBLE, location.getRootLocation().getVisibility());
        assertEquals("浙江杭州", location.getLocationText().getText().toString());
        // The re-locate area fires onLocationClick. The location text area opens the address
        // dialog instead of calling the listener, as the final event list shows.
        location.getAgainLocationLayout().performClick();
        location.getLocationLayout().performClick();
        assertEquals(adapter.getAddressDialog(), ShadowDialog.getLatestDialog());
        adapter.getAddressDialog().getCityInput().setText("浙江");
        // Confirming replaces the row text with the typed input and reports it through
        // onAddressSelected.
        adapter.getAddressDialog().getConfirmButton().performClick();
        assertEquals("浙江", location.getLocationText().getText().toString());

        MeetFilterAdapter.ItemHold income = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(income, 1);
        assertEquals(View.VISIBLE, income.getMenuText().getVisibility()); // 3 columns, more than 6 options
        // Tapping the toggle hides the option grid and changes the toggle's label; it adds nothing
        // to the event list.
        income.getMenuText().performClick();
        assertEquals(View.GONE, income.getRecyclerView().getVisibility());
        assertEquals("展开", income.getMenuText().getText().toString());

        MeetFilterAdapter.ItemHold hobby = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(hobby, 2);
        assertEquals(View.GONE, hobby.getMenuText().getVisibility()); // 4 columns need more than 8
        // Measuring and laying out the grid makes it create its row views, so the second option's
        // text view can be clicked.
        hobby.getRecyclerView().measure(1000, 1000);
        hobby.getRecyclerView().layout(0, 0, 1000, 1000);
        hobby.getRecyclerView().getChildAt(1).findViewById(com.pelmevex.app56599.R.id.tv_item_meet_filter).performClick();

        // Exactly three callbacks, in this order; the hobby option comes back named after its
        // group, with text o1.
        assertEquals(List.of("locate", "address 浙江", "option hobby o1"), events);
    }
}
