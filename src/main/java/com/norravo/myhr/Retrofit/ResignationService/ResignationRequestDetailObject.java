/*
 * Wraps the single entity key sent when requesting a resignation's details; it is null until set.
 */
package com.norravo.myhr.Retrofit.ResignationService;

public class ResignationRequestDetailObject {

    private Long  entityKey;

    public Long getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(Long entityKey) {
        this.entityKey = entityKey;
    }
}
