/*
 * Turns letter groups of contacts into one flat row list for a picker with a side index: each
 * group gives a header row followed by one row per contact. setContacts copies the groups, calls
 * buildItems to rebuild the rows and the letter-to-row map, then refreshes the list. getView picks
 * the header or contact layout by whether the row carries a letter. Tapping a contact hands it
 * back to the calling Activity under the "entity" extra with RESULT_OK and finishes that Activity.
 */
package com.pelmevex.app56599.activity.Chat.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.chat.GroupSelectContactsEntity;
import com.pelmevex.app56599.entity.chat.PickAtEntity;
import com.qianfanyun.base.util.ImageHelper;
import com.wangjing.utilslibrary.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickAtUserAdapter extends BaseAdapter implements SectionIndexer {
    public Activity activity;
    public LayoutInflater inflater;
    public List<GroupSelectContactsEntity.ContactsEntity> contacts = new ArrayList<>();
    public List<PickAtEntity> items = new ArrayList<>();
    /**
     * Maps each section letter to a row position for jumping. "↑" maps to 0, and every other
     * letter maps to its header row index plus one.
     */
    public Map<String, Integer> sectionPositions = new HashMap<>();
    /**
     * Letters returned by getSections. buildItems can overwrite the last slot, and the change
     * persists in this shared array across later rebuilds.
     */
    public String[] sectionLetters = new String[]{"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "~"};
    /**
     * Letters that really occur in the current data, in group order, so getPositionForSection can
     * skip letters that have no rows.
     */
    public List<String> sectionLetterList = new ArrayList<>();

    public void setContacts(List<GroupSelectContactsEntity.ContactsEntity> contacts) {
        // A null list keeps the current rows and sends no refresh.
        if (contacts == null) {
            return;
        }
        this.contacts.clear();
        this.contacts.addAll(contacts);
        this.buildItems();
        this.notifyDataSetChanged();
    }

    public PickAtUserAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Example: groups A with 2 contacts and B with 1 contact give these rows: A header at 0,
     * contacts at 1 and 2, B header at 3, contact at 4. Because position is incremented before the
     * put, A maps to 1 and B maps to 4.
     */
    public final void buildItems() {
        sectionLetterList.clear();
        sectionLetterList.clear();
        sectionPositions.clear();
        items.clear();
        // "↑" is always added first, so a section lookup that walks down to index 0 always finds a
        // letter.
        sectionLetterList.add(sectionLetters[0]);
        sectionPositions.put(sectionLetters[0], 0);
        // Arrays.asList is a view over sectionLetters, so contains sees any last slot replaced by
        // an earlier build.
        List<String> letters = Arrays.asList(sectionLetters);
        int position = 0;
        for (int i = 0; i < contacts.size(); i++) {
            String currentSection = contacts.get(i).getLetter();
            // An unknown letter on the last group replaces the trailing "~" section
            if (i == contacts.size() - 1 && !letters.contains(currentSection)) {
                sectionLetters[sectionLetters.length - 1] = currentSection;
            }
            PickAtEntity itemLetter = new PickAtEntity();
            itemLetter.setLetter(currentSection);
            items.add(itemLetter);
            position++;
            // If a letter repeats, put overwrites the earlier value, so the letter maps to its
            // last header.
            sectionPositions.put(currentSection, position);
            sectionLetterList.add(currentSection);
            for (int j = 0; j < contacts.get(i).getList().size(); j++) {
                PickAtEntity itemDetail = new PickAtEntity();
                itemDetail.setContactsDetailEntity(contacts.get(i).getList().get(j));
                items.add(itemDetail);
                position++;
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Walks down from the requested section to the nearest letter that has rows. Example: with
        // only A and C present, section 2 (B) resolves to A's position. "↑" at index 0 ends the
        // search.
        for (int i = section; i >= 0; i--) {
            if (sectionLetterList.contains(sectionLetters[i])) {
                return sectionPositions.get(sectionLetters[i]);
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PickAtEntity entity = items.get(position);
        View view;
        // Header rows carry a non-empty letter, and contact rows carry only a detail entity.
        // convertView is ignored, so a new view is inflated on every call.
        if (!StringUtil.isEmpty(entity.getLetter())) {
            view = inflater.inflate(R.layout.item_pick_at_letter, parent, false);
            ((TextView) view.findViewById(R.id.tv_letter)).setText(entity.getLetter() + "");
        } else {
            view = inflater.inflate(R.layout.item_pick_at_detail, parent, false);
            ImageView ivAvatar = view.findViewById(R.id.iv_face);
            TextView tvName = view.findViewById(R.id.tv_name);
            View shortLine = view.findViewById(R.id.divider_short);
            if (position + 1 < items.size() && items.get(position + 1) != null && items.get(position).getLetter().equals(items.get(position + 1).getLetter())) {
                shortLine.setVisibility(View.VISIBLE);
            } else {
                shortLine.setVisibility(View.GONE);
            }
            ImageHelper.INSTANCE.loadImage(ivAvatar, Uri.parse(entity.getContactsDetailEntity().getAvatar()));
            tvName.setText(entity.getContactsDetailEntity().getNickname());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result reuses the Activity's own launching intent, with the chosen
                    // contact added to it.
                    activity.setResult(Activity.RESULT_OK, activity.getIntent().putExtra("entity", entity.getContactsDetailEntity()));
                    activity.finish();
                }
            });
        }
        return view;
    }

    @Override
    public Object[] getSections() {
        // Returns the array itself, so a replaced last slot also shows in the index.
        return sectionLetters;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameView;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
