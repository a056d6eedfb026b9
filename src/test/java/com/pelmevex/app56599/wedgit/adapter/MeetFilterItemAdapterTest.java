/*
 * Checks single choice within one option group. A tap marks the tapped option enabled, clears the
 * one enabled before, and hands the option to a Kotlin callback with the group key copied onto its
 * name. A tap on the option already chosen is ignored.
 */
package com.pelmevex.app56599.wedgit.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qianfanyun.base.entity.my.MakeFriendsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeetFilterItemAdapterTest {

    @Test
    public void clickSelectsOneOptionOfTheGroup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MakeFriendsData.OptionsEntity> picked = new ArrayList<>();
        // The callback is a Kotlin function type returning Unit, so the Java lambda must return
        // kotlin.Unit.INSTANCE.
        MeetFilterItemAdapter adapter = new MeetFilterItemAdapter(activity, "want_age", "年龄", item -> {
            picked.add(item);
            return kotlin.Unit.INSTANCE;
        });
        List<MakeFriendsData.OptionsEntity> options = new ArrayList<>();
        for (String text : new String[]{"18-25", "26-35", "36-45"}) {
            MakeFriendsData.OptionsEntity option = new MakeFriendsData.OptionsEntity();
            option.setText(text);
            options.add(option);
        }
        // Option 0 starts as the chosen one, so the tap below must move the choice from index 0 to
        // index 2.
        options.get(0).setEnable(1);
        adapter.setData(options);

        FrameLayout parent = new FrameLayout(activity);
        MeetFilterItemAdapter.ItemHold holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 2);
        holder.getText().performClick();

        assertEquals(1, picked.size());
        assertEquals("36-45", picked.get(0).getText());
        assertEquals("want_age", picked.get(0).getName());
        assertEquals(0, options.get(0).getEnable());
        assertEquals(1, options.get(2).getEnable());

        // a second tap on the chosen option changes nothing
        holder.getText().performClick();
        assertEquals(1, picked.size());
    }
}
