/*
 * Builds a one-screen country list from the bundled countries JSON. init reads the whole raw
 * resource into one string, parses it into CountryDetailEntity rows with fastjson, and shows each
 * row's country name and mobile prefix. A tap on a row sends that entity through the application
 * bus and finishes, so the caller gets the pick from the bus rather than from an activity result.
 */
package com.pelmevex.app56599.activity.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.databinding.ItemSearchCountryDetailBinding;
import com.pelmevex.app56599.entity.login.CountryDetailEntity;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import java.util.Scanner;

/**
 * The country picker of the phone forms: the countries of res/raw/countries (name, mobile prefix);
 * a tap posts the picked CountryDetailEntity on the bus and closes.
 */
public class SelectCountryActivity extends BaseActivity {

    /**
     * The empty body means this screen applies no theme of its own here.
     */
    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The list is built in code and becomes the whole content view; no layout file is inflated
        // for the screen.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        String countries;
        try (Scanner scanner = new Scanner(getResources().openRawResource(R.raw.countries), "UTF-8")) {
            // The "\\A" delimiter matches only the start of input, so next() returns the entire
            // resource as one token; an empty resource makes next() throw NoSuchElementException.
            countries = scanner.useDelimiter("\\A").next();
        }
        list.setAdapter(new BaseQuickAdapter<CountryDetailEntity, BaseView>(R.layout.item_search_country_detail, JSON.parseArray(countries, CountryDetailEntity.class)) {
            @Override
            public void convert(@NonNull BaseView helper, CountryDetailEntity item) {
                // Binding is redone on every convert, so recycled row views get their child views
                // looked up again.
                ItemSearchCountryDetailBinding row = ItemSearchCountryDetailBinding.bind(helper.itemView);
                row.tvCountryName.setText(item.getCountry());
                row.tvCountryCode.setText(item.getMobile_prefix());
                row.getRoot().setOnClickListener(v -> {
                    // The posted event is the row's entity itself, and the screen closes right
                    // after posting it.
                    MyApplication.getBus().post(item);
                    finish();
                });
            }
        });
        setContentView(list);
    }
}
