package com.pelmevex.app56599.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelmevex.app56599.MyApplication;
import com.qianfanyun.base.entity.my.MakeFriendsData;

import java.util.ArrayList;
import java.util.List;

import event.SelectionEvent;

/**
 * Lists the choices of one dating profile row. A tap posts a SelectionEvent with the type given to
 * showForType, the choice's name as content and its value (val) as position, then dismisses.
 */
public class OptionPickerDialog extends Dialog {
    private final List<MakeFriendsData.OptionsEntity> options;
    private final ListView listView;
    private int type;

    public OptionPickerDialog(Context context, List<MakeFriendsData.OptionsEntity> options) {
        super(context);
        this.options = options;
        listView = new ListView(context);
        List<String> names = new ArrayList<>();
        for (MakeFriendsData.OptionsEntity o : options) names.add(o.getName());
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            MakeFriendsData.OptionsEntity o = this.options.get(position);
            SelectionEvent event = new SelectionEvent();
            event.setType(type);
            event.setContent(o.getName());
            event.setPosition(Integer.parseInt(o.getVal()));
            MyApplication.getBus().post(event);
            dismiss();
        });
        setContentView(listView);
    }

    public ListView getListView() {
        return listView;
    }

    public void showForType(int type) {
        this.type = type;
        show();
    }
}
