/*
 * Checks that the generated view-binding classes in this package inflate their layouts with every
 * bound view present. One test finds each top-level *Binding class file in the directory holding
 * ActivityPartyBinding and calls its static inflate(LayoutInflater) by reflection, using the
 * inflater of the activity built in setUp. It then asserts that every instance field of the
 * binding is non-null. The other test checks one binding's included-layout field, and the
 * NullPointerException its bind method throws when the views are absent.
 */
package com.pelmevex.app56599.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app56599.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
  private AppCompatActivity activity;

  @Before
  public void setUp() {
    // The activity takes the manifest's AppTheme (MaterialComponents), so material views inflate.
    activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
  }

  @Test
  public void everyBindingInflatesItsLayoutWithAllViews() throws Exception {
    // The class's resource URL is turned into a File, which only works while test classes load
    // from a plain directory; a jar: URI makes new File(URI) throw IllegalArgumentException.
    File dir = new File(ActivityPartyBinding.class.getResource("ActivityPartyBinding.class").toURI())
        .getParentFile();
    // Names holding "$" are nested classes and are skipped, so only files like
    // "ActivityPartyBinding.class" remain.
    String[] names = dir.list((d, n) -> n.endsWith("Binding.class") && !n.contains("$"));
    // Pins the number of bindings, so adding or removing a layout with view binding fails here
    // until this count is changed.
    assertEquals(115, names.length);
    LayoutInflater inflater = activity.getLayoutInflater();
    for (String name : names) {
      // Cuts the six characters of ".class" and prefixes this test's package, which is also the
      // bindings' package, giving for example "...databinding.ActivityPartyBinding".
      Class<?> c = Class.forName(getClass().getPackage().getName() + "."
          + name.substring(0, name.length() - ".class".length()));
      ViewBinding binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class)
          .invoke(null, inflater);
      assertNotNull(name, binding.getRoot());
      for (Field f : c.getFields()) {
        // Static fields are skipped; only the per-instance view fields are checked.
        if (Modifier.isStatic(f.getModifiers())) continue;
        Object v = f.get(binding);
        assertNotNull(name + "." + f.getName(), v);
        // A field of a ViewBinding type stands for an included layout, whose own root must be
        // present too.
        if (v instanceof ViewBinding) assertNotNull(((ViewBinding) v).getRoot());
      }
    }
  }

  @Test
  public void includedLayoutGetsItsOwnBindingAndMissingViewsAreNamed() {
    FragmentJiaoyouBinding binding = FragmentJiaoyouBinding.inflate(activity.getLayoutInflater());
    // The include is exposed as a nested binding whose root is the RecyclerView, and that root
    // carries the id given on the include tag.
    RecyclerView included = binding.rvTopJiaoyou.getRoot();
    assertEquals(R.id.rv_top_jiaoyou, included.getId());
    assertSame(included, binding.getRoot().findViewById(R.id.rv_top_jiaoyou));
    // The layout's root view is also exposed as the srlMainTab field.
    assertSame(binding.getRoot(), binding.srlMainTab);

    try {
      // An empty FrameLayout has none of the layout's views, so bind throws on the first missing
      // one, and the message ends with that id's resource name.
      FragmentJiaoyouBinding.bind(new FrameLayout(activity));
      fail();
    } catch (NullPointerException e) {
      assertTrue(e.getMessage(), e.getMessage().endsWith("id/iv_choose_jiaoyou"));
    }
  }
}
