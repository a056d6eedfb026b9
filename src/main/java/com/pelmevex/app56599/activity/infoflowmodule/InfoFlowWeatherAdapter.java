/*
 * A weather module row that shows the city and its tips as one line of text and links through the
 * entity's direct field, both passed to ModuleRowAdapter; the entity is also exposed to callers
 * through a getter.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowWeatherEntity;

/** Weather module (type 207): the city and its weather tips; a tap opens the weather link. */
public class InfoFlowWeatherAdapter extends ModuleRowAdapter<InfoFlowWeatherEntity, InfoFlowWeatherAdapter.WeatherViewHolder> {

    public InfoFlowWeatherAdapter(Context context, InfoFlowWeatherEntity entity) {
        // Only the context, the entity and 207 reach the superclass.
        super(context, entity, 207);
    }

    /**
     * Lets callers outside this class reach the weather entity this row binds from.
     */
    public InfoFlowWeatherEntity getEntity() {
        return entity;
    }

    @Override
    public WeatherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeatherViewHolder(inflate(parent));
    }

    @Override
    public String getTitle() {
        // City and tips are joined by a single space, and a null part prints as "null".
        return entity.getCity() + " " + entity.getTips();
    }

    @Override
    public String getDirect() {
        // The entity's direct field is the link this row hands to the superclass.
        return entity.getDirect();
    }

    public static class WeatherViewHolder extends BaseView {

        public WeatherViewHolder(View itemView) {
            super(itemView);
        }
    }
}
