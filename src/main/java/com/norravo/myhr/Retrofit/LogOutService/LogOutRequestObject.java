/*
 * HomeNew fills it with the employee id from SP as text and an empty device key before calling
 * updateDeviceKey.
 */
package com.norravo.myhr.Retrofit.LogOutService;

/**
 * Body for updateDeviceKey: the employee whose device key the server clears on logout.
 */
public class LogOutRequestObject {
    private String EmpID;
    private String DeviceKey;

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public void setDeviceKey(String deviceKey) {
        DeviceKey = deviceKey;
    }
}
