/*
 * Carries one data object, set once in the constructor and kept as the same reference rather than
 * a copy.
 */
package event;

import com.qianfanyun.base.entity.my.CompanyActivityEntity;

/** New data for the profile header. */
public class HeaderUpdateEvent {
    private final CompanyActivityEntity.DataEntity data;

    public HeaderUpdateEvent(CompanyActivityEntity.DataEntity data) { this.data = data; }

    public CompanyActivityEntity.DataEntity getData() { return data; }
}
