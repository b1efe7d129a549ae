/*
 * Request holding one entity key, sent by the shift, weekly-off and attendance lookups.
 */
package com.norravo.myhr.Retrofit.AttendanceService;

public class AttendaceDetailsRequestObject{

    private Long EntityKey;

    public Long getEntityKey() {
        return EntityKey;
    }

    public void setEntityKey(Long entityKey) {
        EntityKey = entityKey;
    }
}
