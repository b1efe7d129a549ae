/*
 * Has no fields; an instance is simply passed to selectModeOfTravel.
 */
package com.norravo.myhr.Retrofit.VehicleBookingModesService;

public class VehicleBookingModesRequestObject {
}
