/*
 * Declares the Retrofit contract the app uses to reach its HR web service. Each method binds one
 * POST path to a request body class and a response class, and Retrofit.create generates the
 * working implementation. A caller builds a request object, invokes the method to get a Call, and
 * then runs it with execute or enqueue; the converter set on the Retrofit instance serializes the
 * body and decodes the reply. Methods typed Call<JsonObject> return the raw Gson tree for the
 * caller to read by key, while the others decode straight into model classes. Many request and
 * response classes are shared by several paths, so editing one changes the wire format of every
 * path that uses it.
 */
package com.norravo.myhr.Retrofit;

import Model.myteam.ResponseMyTeam;

import com.google.gson.JsonObject;
import com.norravo.myhr.Retrofit.AttendanceService.AttendaceDetailsRequestObject;
import com.norravo.myhr.Retrofit.AttendanceService.AttendanceRequestObject;
import com.norravo.myhr.Retrofit.AttendanceService.AttendanceRequestRespondObject;
import com.norravo.myhr.Retrofit.AttendanceService.UpdateRegularisation;
import com.norravo.myhr.Retrofit.AttendanceService.UpdateRegularisationShiftChange;
import com.norravo.myhr.Retrofit.AttendanceService.UpdateRegularisationWOChange;
import com.norravo.myhr.Retrofit.CarpoolingDetailsService.CarPoolingDetailsRequestObject;
import com.norravo.myhr.Retrofit.CarpoolingDetailsService.CarPoolingDetailsRequestRespondObject;
import com.norravo.myhr.Retrofit.CarpoolingDetailsService.CarPoolingTagAlongRequestObject;
import com.norravo.myhr.Retrofit.CarpoolingDetailsService.CarPoolingTagAlongRequestResponseObject;
import com.norravo.myhr.Retrofit.ChangePasskeyService.ChangePasskeyRequestObject;
import com.norravo.myhr.Retrofit.CurrancyService.CurrancyRequestObject;
import com.norravo.myhr.Retrofit.CurrancyService.CurrancyRespondObject;
import com.norravo.myhr.Retrofit.DeleteJourneyDetailsService.DeleteJourneyDetailsRequestObject;
import com.norravo.myhr.Retrofit.DeleteJourneyDetailsService.DeleteJourneyDetailsRequestRespondObject;
import com.norravo.myhr.Retrofit.DeleteVehicleRequestService.DeleteVehicleRequestObject;
import com.norravo.myhr.Retrofit.DeleteVehicleRequestService.DeleteVehicleRequestRespondObject;
import com.norravo.myhr.Retrofit.EmployeeListService.EmployeeListRequestObject;
import com.norravo.myhr.Retrofit.EmployeeListService.EmployeeListRequestRespond;
import com.norravo.myhr.Retrofit.Feedback.FeedbackRequestObject;
import com.norravo.myhr.Retrofit.ForgetPasskeyService.ForgetPasskeyRequestObject;
import com.norravo.myhr.Retrofit.ForgetPasskeyService.ForgetPasskeyRequestRespondObject;
import com.norravo.myhr.Retrofit.JourneyDetailsViewService.JourneyDetailsViewRequestObject;
import com.norravo.myhr.Retrofit.JourneyDetailsViewService.JourneyDetailsViewRequestRespond;
import com.norravo.myhr.Retrofit.JourneyRequestService.JourneyRequestRequestObject;
import com.norravo.myhr.Retrofit.JourneyRequestService.JourneyRequestRespondObject;
import com.norravo.myhr.Retrofit.LogOutService.LogOutRequestObject;
import com.norravo.myhr.Retrofit.LogOutService.LogOutRequestRespondObject;
import com.norravo.myhr.Retrofit.LoginService.LoginByPasskeyRequestObject;
import com.norravo.myhr.Retrofit.LoginService.LoginRequestObject;
import com.norravo.myhr.Retrofit.LoginService.LoginRequestResponseObject;
import com.norravo.myhr.Retrofit.LoginService.QRLoginRequestObject;
import com.norravo.myhr.Retrofit.LoginService.QRLoginRespondObject;
import com.norravo.myhr.Retrofit.MArkAttendanceService.MarkAttendanceRespond;
import com.norravo.myhr.Retrofit.MArkAttendanceService.MarkAttendanceServiceRequest;
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalApproveRejectRequestObject;
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalRequestObject;
import com.norravo.myhr.Retrofit.MyCalendarService.MyCalendarRequestObject;
import com.norravo.myhr.Retrofit.MyCalendarService.MyCalendarRespondObject;
import com.norravo.myhr.Retrofit.MyLeaveRequestService.MyLeaveRequestRequestObject;
import com.norravo.myhr.Retrofit.MyLeaveRequestService.MyLeaveRequestRespondObject;
import com.norravo.myhr.Retrofit.MyLeaveTypeDetailsService.FetchLeaveDetailsByTypeRequestObject;
import com.norravo.myhr.Retrofit.MyLeaveTypeDetailsService.MyLeaveTypeDetailsRequestObject;
import com.norravo.myhr.Retrofit.MyLeavesService.MyLeavesRequestObject;
import com.norravo.myhr.Retrofit.MyODRequestDetailService.ODRequestDetailRequestObject;
import com.norravo.myhr.Retrofit.MyPayslipService.MyPayslipRequestObject;
import com.norravo.myhr.Retrofit.MyPolicyDetailsService.MyPolicyDetailsRequestObject;
import com.norravo.myhr.Retrofit.MyProfileDetailService.MyProfileDetailRequestObject;
import com.norravo.myhr.Retrofit.MyProfileDetailService.MyProfileDetailRequestRespondObject;
import com.norravo.myhr.Retrofit.MyProfilePeers.MyProfilePeersRequestObject;
import com.norravo.myhr.Retrofit.MyProfilePeers.MyProfilePeersRequestResponseObject;
import com.norravo.myhr.Retrofit.MyProfileTeam.MyProfileTeamRequestObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqLeaveCancelRequestObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqMyTravelDetailedRequstObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqMyTravelDetailedRequstRespondObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqMyTravelRequestObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqSalesTourPlanRequestObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.reqLeaveRequestRequestObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.reqRegularisationRequestObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.reqRegularisationShiftChangeRequestObject;
import com.norravo.myhr.Retrofit.MyRequestService.MyRequestRequestObject;
import com.norravo.myhr.Retrofit.MyRequestVehicleBookingDetailsService.MyRequestVehicleBookingDetailsRequest;
import com.norravo.myhr.Retrofit.MyRequestVehicleBookingDetailsService.MyRequestVehicleBookingDetailsRequestRespond;
import com.norravo.myhr.Retrofit.NewEventService.NewEventRequestObject;
import com.norravo.myhr.Retrofit.NewEventService.NewEventRespondObject;
import com.norravo.myhr.Retrofit.OfferService.FetchOfferRequestObject;
import com.norravo.myhr.Retrofit.OfferService.OfferApprovalRejectionRequestObject;
import com.norravo.myhr.Retrofit.OfferService.OfferApprovalRejectionRequestRespondObject;
import com.norravo.myhr.Retrofit.OfferService.OfferSummaryRequestObject;
import com.norravo.myhr.Retrofit.RequestCommentDetailsService.RequestCommentDetailsRequestObject;
import com.norravo.myhr.Retrofit.ResignationService.ApproveResignationRequestObject;
import com.norravo.myhr.Retrofit.ResignationService.ApproveResignationRequestRespondObject;
import com.norravo.myhr.Retrofit.ResignationService.ResignationApprovalDetailsRequestObject;
import com.norravo.myhr.Retrofit.ResignationService.ResignationApprovalDetailsRequestRespondObject;
import com.norravo.myhr.Retrofit.ResignationService.ResignationRequestDetailObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.DeleteSalesTourPlanDetailsRequestObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.DeleteSalesTourPlanDetailsRequestRespondObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SalesTourPlanDetailsRequestObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SalesTourPlanDetailsRequestRespondObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SalesTourPlanPerticularDetailRequestObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SalesTourPlanPerticularDetailRequestRespondObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SubmitSalesTourPlanRequestObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SubmitSalesTourPlanRequestRespondObject;
import com.norravo.myhr.Retrofit.SaveJourneyService.SaveJourneyRequestObject;
import com.norravo.myhr.Retrofit.SaveJourneyService.SaveJourneyRequestRespondObject;
import com.norravo.myhr.Retrofit.SaveVehicleBookingDetailsService.SaveVehicleBookingDetailsRequestObject;
import com.norravo.myhr.Retrofit.SaveVehicleBookingDetailsService.SaveVehicleBookingDetailsRequestRespond;
import com.norravo.myhr.Retrofit.SaveVehicleBookingService.SaveVehicleBookingRequestObject;
import com.norravo.myhr.Retrofit.SaveVehicleBookingService.SaveVehicleBookingRequestRespond;
import com.norravo.myhr.Retrofit.SendODRequestService.SendODRequestObject;
import com.norravo.myhr.Retrofit.SendODRequestService.SendODRequestRespondObject;
import com.norravo.myhr.Retrofit.SendTourPlanRequestService.sendTourPlanRequestRequestObject;
import com.norravo.myhr.Retrofit.SendTourPlanRequestService.sendTourPlanRequestRequestRespondObject;
import com.norravo.myhr.Retrofit.SubmitVehicleBookingService.SubmitVehicleBookingRequestObject;
import com.norravo.myhr.Retrofit.SubmitVehicleBookingService.SubmitVehicleBookingRequestRespond;
import com.norravo.myhr.Retrofit.TravelAssignmentTypeService.TravelAssignmentTypeRequest;
import com.norravo.myhr.Retrofit.TravelAssignmentTypeService.TravelAssignmentTypeRequestRespondObject;
import com.norravo.myhr.Retrofit.TravelClassService.TravelClassRequestObject;
import com.norravo.myhr.Retrofit.TravelClassService.TravelClassRequestRespondObject;
import com.norravo.myhr.Retrofit.TravelModesService.TravelModesRequestObject;
import com.norravo.myhr.Retrofit.TravelModesService.TravelModesRequestRespondObject;
import com.norravo.myhr.Retrofit.TravelSaveDetailsService.TravelSaveDetailsRequestObject;
import com.norravo.myhr.Retrofit.TravelSaveDetailsService.TravelSaveDetailsRequestRespondObject;
import com.norravo.myhr.Retrofit.TravelTypeService.TravelTypeRequestObject;
import com.norravo.myhr.Retrofit.TravelTypeService.TravelTypeRequestRespondObject;
import com.norravo.myhr.Retrofit.VehicleBookingDetailsViewService.VehicleBookingDetailsViewRequest;
import com.norravo.myhr.Retrofit.VehicleBookingDetailsViewService.VehicleBookingDetailsViewRequestRespond;
import com.norravo.myhr.Retrofit.VehicleBookingModesService.VehicleBookingModesRequestObject;
import com.norravo.myhr.Retrofit.VehicleBookingModesService.VehicleBookingModesRequestRespondObject;
import com.norravo.myhr.Retrofit.VehicleBookingRequestDetailsService.VehicleBookingRequestDetailsRequest;
import com.norravo.myhr.Retrofit.VehicleBookingRequestDetailsService.VehicleBookingRequestDetailsRequestRespond;
import com.norravo.myhr.entity.ResponseRegularisation;
import com.norravo.myhr.entity.access.ResponseAccess;
import com.norravo.myhr.entity.attendance.DATAItem;
import com.norravo.myhr.entity.attendance.shiftdata.ResponseShiftData;
import com.norravo.myhr.entity.attendanceAppove.ResponseAttendance;
import com.norravo.myhr.entity.covid.CovidResponse;
import com.norravo.myhr.entity.feedback.ResponseFeedback;
import com.norravo.myhr.entity.regularisation.ResponseRegularisationDetails;
import com.norravo.myhr.entity.regularisation.shiftchange.ResponseShiftChange;
import com.norravo.myhr.entity.regularisation.weeklyoff.ResponseWeeklyOff;
import com.norravo.myhr.entity.regularisation.weeklyoff.myrequest.ResponseWO;
import com.norravo.myhr.entity.wfh.ResponseWFH;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The interface holds no state, so one generated proxy can serve every caller. Each method
 * invocation builds a fresh Call, and a Call can be executed only once; to retry, clone it. HTTP
 * error statuses come back as a Response rather than an exception, while network and decoding
 * failures reach onFailure or are thrown by execute.
 */
public interface MyRetroFItInterfaceService {
    //     <----------------- LOGIN---------------->
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/accessMaster")
    Call<ResponseAccess> fetchAccess(@Body MyProfileDetailRequestObject request);

    /**
     * Username-and-password login. It decodes into LoginRequestResponseObject, the same class
     * checkloginPasskey returns, so one result handler can read either reply.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/btnLogin_Click")
    Call<LoginRequestResponseObject> loginUser(@Body LoginRequestObject request);

    /**
     * Posts QRLoginRequestObject and decodes QRLoginRespondObject, not the
     * LoginRequestResponseObject used by the other login calls. Its result handling therefore
     * cannot be shared with them.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/IHMHWebQR")
    Call<QRLoginRespondObject> IHMHWebQR(@Body QRLoginRequestObject request);


    /**
     * Carries LogOutRequestObject and returns LogOutRequestRespondObject even though the path is
     * updateDeviceKey. No other method in this interface uses either class, so they can change
     * without touching other calls here.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/updateDeviceKey")
    Call<LogOutRequestRespondObject> updateDeviceKey(@Body LogOutRequestObject request);

    /**
     * Takes LoginByPasskeyRequestObject but shares its response class with loginUser. A field
     * added to LoginRequestResponseObject must make sense for both server replies.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/checkloginPasskey")
    Call<LoginRequestResponseObject> checkloginPasskey(@Body LoginByPasskeyRequestObject request);

    /**
     * Sends ForgetPasskeyRequestObject to the doLoginWithuserNameandPassword path. When tracing
     * this call to the server, search by the path string rather than by the class names.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/doLoginWithuserNameandPassword")
    Call<ForgetPasskeyRequestRespondObject> doLoginWithuserNameandPassword(@Body ForgetPasskeyRequestObject request);

    /**
     * The result is a raw JsonObject, so the caller looks up fields by key. A renamed server field
     * shows up only when that lookup returns nothing, never at compile time.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/btnChangePassword")
    Call<JsonObject> btnChangePassword(@Body ChangePasskeyRequestObject request);


    //<----------------MyProfile---------------->
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/fetchProfileDetails")
    Call<MyProfileDetailRequestRespondObject> fetchProfileDetails(@Body MyProfileDetailRequestObject request);

    /**
     * ResponseMyTeam comes from package Model.myteam, outside the Retrofit and entity packages
     * that hold the other response classes.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/fetchMyTeam")
    Call<ResponseMyTeam> fetchMyTeam(@Body MyProfileTeamRequestObject request);

    /**
     * The Java name is fetchMyPeers but the path is fetchMyPairs. Only the annotation decides
     * which server method runs, so renaming the Java method is harmless, while editing the path
     * string is not.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/fetchMyPairs")
    Call<MyProfilePeersRequestResponseObject> fetchMyPeers(@Body MyProfilePeersRequestObject request);

    /**
     * Sends MyLeavesRequestObject, the same body class getAllLEeaveTypes sends, and returns raw
     * JSON.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getCOFF_OT")
    Call<JsonObject> getCOFF_OT(@Body MyLeavesRequestObject request);


    //<-------------MyApproval-------------->
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getAllAprovalDetailsByEmpID")
    Call<JsonObject> getAllAprovalDetailsByEmpID(@Body MyApprovalRequestObject request);

    /**
     * Both approval lookups send MyApprovalRequestObject. This Spoc path decodes into the typed
     * ResponseAttendance, while getAllAprovalDetailsByEmpID returns raw JSON.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getAllAprovalDetailsByEmpIDSpoc")
    Call<ResponseAttendance> getAllAttendanceAprovalDetailsByEmpID(@Body MyApprovalRequestObject request);


    /**
     * One body class, MyApprovalApproveRejectRequestObject, carries the approval action. The
     * untyped reply must be inspected by the caller to learn the outcome.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/onApproveButtonClickOfPendingApproval")
    Call<JsonObject> onApproveButtonClickOfPendingApproval(@Body MyApprovalApproveRejectRequestObject request);

    //<-------------MyAttendance-------------->
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getAttendanceDetailsByEntityKey")
    Call<JsonObject> getAttendanceDetailsByEntityKey(@Body AttendaceDetailsRequestObject request);

    /**
     * Expects the reply to be a top-level JSON array, which becomes List<DATAItem>; a reply
     * wrapped in an object fails to decode and reaches the failure path. The body is
     * MyPayslipRequestObject, the same class generatePaySleep sends. It is not the
     * AttendaceDetailsRequestObject used by the sibling path without the 1 suffix.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getAttendanceDetailsByEntityKey1")
    Call<List<DATAItem>> getAttendanceDetailsByEntityKeyAll(@Body MyPayslipRequestObject request);

    //<-------------MyPolicyDetail-------------->
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getBalancedLeaveDetails")
    Call<JsonObject> getBalancedLeaveDetails(@Body MyPolicyDetailsRequestObject request);

    //<-------------MyLEave-------------->
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getAllLEeaveTypes")
    Call<JsonObject> getAllLEeaveTypes(@Body MyLeavesRequestObject request);

    //<------------MyLeaveTypeDetails-------->
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/fetchLeaveDetails")
    Call<JsonObject> fetchLeaveDetails(@Body MyLeaveTypeDetailsRequestObject request);

    /**
     * Takes FetchLeaveDetailsByTypeRequestObject, while fetchLeaveDetails above takes
     * MyLeaveTypeDetailsRequestObject. Both reply with raw JSON.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/fetchLeaveDetailsByLeaveId")
    Call<JsonObject> fetchLeaveDetailsByLeaveId(@Body FetchLeaveDetailsByTypeRequestObject request);


    //<-----------My Request--------------->
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getAllMyRequests")
    Call<JsonObject> getAllMyRequests(@Body MyRequestRequestObject request);

//------------Current Tour Plan--------------
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getAllTOurPlanDetailsByEmpID")
    Call<com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SalesTourPlanDetailsRequestRespondObject> getAllTOurPlanDetailsByEmpID(@Body com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SalesTourPlanDetailsRequestObject request);

    //<-----Detail Request tab tourplan--------->
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getTourPlanDetailsByTourPlanID")
    Call<SalesTourPlanPerticularDetailRequestRespondObject> getTourPlanDetailsByTourPlanID(@Body com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SalesTourPlanPerticularDetailRequestObject request);
//-----carpooling------------

    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/fetchCarPoolingDetailsTableList")
    Call<CarPoolingDetailsRequestRespondObject> fetchCarPoolingDetailsTableList(@Body CarPoolingDetailsRequestObject request);

    /**
     * The body class is separate from the one the car-pooling list fetch above sends, so the two
     * request formats can change independently.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/sendMailForCarPooling")
    Call<CarPoolingTagAlongRequestResponseObject> sendMailForCarPooling(@Body CarPoolingTagAlongRequestObject request);

    //<--------Mark Attendance----------->
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/markAttendanceFromMobileApp")
    Call<AttendanceRequestRespondObject> markMyAttendance(@Body AttendanceRequestObject request);

    /**
     * Posts to the same server path as markMyAttendance but with MarkAttendanceServiceRequest and
     * MarkAttendanceRespond. Both Java methods reach one server method, so each body class must
     * serialize to fields that server accepts, and its reply must decode into both response
     * classes.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/markAttendanceFromMobileApp")
    Call<MarkAttendanceRespond> markMyAttendance1(@Body MarkAttendanceServiceRequest request);

    @POST("covid19-in/stats/latest")
    Call<CovidResponse> getCovidDetails();

    /**
     * The Java name differs from the path fetchLeaveDetailsStep3. It sends
     * reqLeaveRequestRequestObject and gets raw JSON back.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/fetchLeaveDetailsStep3")
    Call<JsonObject> selectPerticularLeaveCard(@Body reqLeaveRequestRequestObject request);
    //--------Delete Journey sheet-----------

    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/deletejouneryreq")
    Call<DeleteJourneyDetailsRequestRespondObject> deletejouneryreq(@Body DeleteJourneyDetailsRequestObject request);

    //--------Gate Pass Request---------------

    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getODDetails")
    Call<JsonObject> getODDetails(@Body ODRequestDetailRequestObject request);

    /**
     * Shares ODRequestDetailRequestObject with getODDetails, and only the path differs. Fields in
     * that class must suit both server methods.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getGatePassDetails")
    Call<JsonObject> getGatePassDetails(@Body ODRequestDetailRequestObject request);

    /**
     * sendODRequest, sendWFHRequest and sendGatePassRequest all send SendODRequestObject and
     * decode SendODRequestRespondObject. The path alone selects which kind of request is raised.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/sendODRequest")
    Call<SendODRequestRespondObject> sendODRequest(@Body SendODRequestObject request);

    /**
     * Same body and reply classes as sendODRequest, so any edit to those classes changes this call
     * as well.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/sendWFHRequest")
    Call<SendODRequestRespondObject> sendWFHRequest(@Body SendODRequestObject request);

    /**
     * The third user of SendODRequestObject. A field added for one of the three request kinds is
     * also serialized here.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/sendGatePassRequest")
    Call<SendODRequestRespondObject> sendGatePassRequest(@Body SendODRequestObject request);


    /**
     * Takes reqRegularisationRequestObject, not the shift-change request class that the WO,
     * shift-change and WFH lookups below send. It decodes directly into
     * ResponseRegularisationDetails.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getRegularisation")
    Call<ResponseRegularisationDetails> getRegularisation(@Body reqRegularisationRequestObject request);

    /**
     * Fetches currencies into a typed reply. No other method in this interface sends
     * CurrancyRequestObject.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getAllCurrencies")
    Call<CurrancyRespondObject> getAllCurrencies(@Body CurrancyRequestObject request);

    /**
     * Saves travel details and returns a typed reply. Because HTTP errors do not throw, the caller
     * must check the response status before trusting that reply.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/saveEmpTravelDetails")
    Call<TravelSaveDetailsRequestRespondObject> saveEmpTravelDetails(@Body TravelSaveDetailsRequestObject request);

    /**
     * A lookup with its own TravelModes classes. It is distinct from selectModeOfTravel further
     * down, which uses the VehicleBookingModes classes.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getTravelModes")
    Call<TravelModesRequestRespondObject> getTravelModes(@Body TravelModesRequestObject request);

    /**
     * A lookup that decodes into TravelClassRequestRespondObject from a TravelClassRequestObject
     * body.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getTravelClass")
    Call<TravelClassRequestRespondObject> getTravelClass(@Body TravelClassRequestObject request);

    /**
     * Returns raw JSON for a travel ID. selectMyTravelRequestDetailedDetailsByTravelID further
     * down returns a typed detailed view and sends a different body class.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/selectMyTravelRequestDetailsByTravelID")
    Call<JsonObject> selectMyTravelRequestDetailsByTravelID(@Body ReqMyTravelRequestObject request);

    //----MyICalendar---------

    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getAllEventsByEmpId")
    Call<MyCalendarRespondObject> getAllEventsByEmpId(@Body MyCalendarRequestObject request);

    /**
     * Adds a calendar event and decodes NewEventRespondObject. The event list comes only from
     * getAllEventsByEmpId, which has its own response class, MyCalendarRespondObject.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/addNewEvent")
    Call<NewEventRespondObject> addNewEvent(@Body NewEventRequestObject request);


    /**
     * The path names a travel policy lookup, but the classes are the TravelType request and
     * response pair.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getEmployeeTravelPolicyByEmpID")
    Call<TravelTypeRequestRespondObject> getEmployeeTravelPolicyByEmpID(@Body TravelTypeRequestObject requestObject);

    /**
     * Returns raw JSON for a tour ID, sent as ReqSalesTourPlanRequestObject.
     * getTourPlanDetailsByTourPlanID above returns typed detail and sends a different body class.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/selectMyTourPlanDetailsByTourID")
    Call<JsonObject> selectMyTourPlanDetailsByTourID(@Body ReqSalesTourPlanRequestObject requestObject);

    /**
     * Decodes a typed reply for one booking from a MyRequestVehicleBookingDetailsRequest body.
     * That request class is used nowhere else here.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/selectMyRequestAndApprovalDetailsByVehicleBookingID")
    Call<MyRequestVehicleBookingDetailsRequestRespond> selectMyRequestAndApprovalDetailsByVehicleBookingID(@Body MyRequestVehicleBookingDetailsRequest requestObject);

    /**
     * Returns a typed journey view for the body's journey reference. Deletion goes through
     * deletejouneryreq, which uses its own DeleteJourneyDetails classes.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getJourneyDetailsByJourneyID")
    Call<JourneyDetailsViewRequestRespond> getJourneyDetailsByJourneyID(@Body JourneyDetailsViewRequestObject requestObject);

    /**
     * Submits a leave request with a typed reply, while the leave lookups earlier in the interface
     * return raw JSON.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/applyLeaveRequest")
    Call<MyLeaveRequestRespondObject> applyLeaveRequest(@Body MyLeaveRequestRequestObject requestObject);

    /**
     * Returns the comments attached to a request as raw JSON, read by key on the caller's side.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getCommentOfRequest")
    Call<JsonObject> getCommentOfRequest(@Body RequestCommentDetailsRequestObject requestObject);

    /**
     * Returns raw JSON for one leave cancellation request, sent as ReqLeaveCancelRequestObject.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/selectPerticularLeaveCancalationRequest")
    Call<JsonObject> selectPerticularLeaveCancalationRequest(@Body ReqLeaveCancelRequestObject requestObject);

    /**
     * Sends AttendaceDetailsRequestObject, the body class also used by
     * getAttendanceDetailsByEntityKey and getShiftMaster.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getWeeklyOff")
    Call<ResponseWeeklyOff> getWeeklyOff(@Body AttendaceDetailsRequestObject requestObject);

    /**
     * regularisationWOChangeUpdate, regularisationUpdate and regularisationShiftChangeUpdate each
     * decode ResponseRegularisation, so one result handler can serve all three. Each of them sends
     * its own Update class.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/regularisationWOChangeUpdate")
    Call<ResponseRegularisation> regularisationWOChangeUpdate(@Body UpdateRegularisationWOChange requestObject);

    /**
     * getRegularisationWO, getRegularisationShiftChange and getWFHDetails send the same
     * reqRegularisationShiftChangeRequestObject but decode three different response classes.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getRegularisationWO")
    Call<ResponseWO> getRegularisationWO(@Body reqRegularisationShiftChangeRequestObject requestObject);

    /**
     * Uses the same body as getRegularisationWO and decodes into ResponseShiftChange.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getRegularisationShiftChange")
    Call<ResponseShiftChange> getRegularisationShiftChange(@Body reqRegularisationShiftChangeRequestObject requestObject);

    /**
     * The WFH lookup reuses the shift-change request class, so any field added there is sent here
     * too.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getWFHDetails")
    Call<ResponseWFH> getWFHDetails(@Body reqRegularisationShiftChangeRequestObject requestObject);

    /**
     * The shift master lookup shares AttendaceDetailsRequestObject with the weekly-off and
     * attendance calls.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getShiftMaster")
    Call<ResponseShiftData> getShiftMaster(@Body AttendaceDetailsRequestObject requestObject);

    /**
     * The plain regularisation update. Its reply class is shared with the WO-change and
     * shift-change updates.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/regularisationUpdate")
    Call<ResponseRegularisation> regularisationUpdate(@Body UpdateRegularisation requestObject);

    /**
     * Even this insert expects a top-level JSON array, decoded into List<ResponseFeedback>. A
     * single object in reply fails to decode and reaches the failure path instead of the response.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/insertFeedback")
    Call<List<ResponseFeedback>> insertFeedback(@Body FeedbackRequestObject request);

    /**
     * The shift-change variant of the regularisation update, with the same ResponseRegularisation
     * reply.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/regularisationShiftChangeUpdate")
    Call<ResponseRegularisation> regularisationShiftChangeUpdate(@Body UpdateRegularisationShiftChange requestObject);

    /**
     * Returns raw JSON from a MyPayslipRequestObject body, the same class
     * getAttendanceDetailsByEntityKeyAll sends.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/generatePaySleep")
    Call<JsonObject> generatePaySleep(@Body MyPayslipRequestObject request);

    /**
     * Decodes a typed booking view. The Java name copies the path exactly, including its capital
     * first letter.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/SelectVehicleBookingDetailsByVehicleBookingRequestID")
    Call<VehicleBookingDetailsViewRequestRespond> SelectVehicleBookingDetailsByVehicleBookingRequestID(@Body VehicleBookingDetailsViewRequest requestObject);



    /**
     * Decodes VehicleBookingRequestDetailsRequestRespond from a
     * VehicleBookingRequestDetailsRequest body.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getVihiceleDetailsByVehicleID")
    Call<VehicleBookingRequestDetailsRequestRespond> getVihiceleDetailsByVehicleID(@Body VehicleBookingRequestDetailsRequest requestObject);

    /**
     * An employee list with its own request and response classes, used by no other path here.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/selectAllEmployees")
    Call<EmployeeListRequestRespond> selectAllEmployees(@Body EmployeeListRequestObject request);

    /**
     * Sends the SaveVehicleBooking classes even though the path is saveContactDetails. No other
     * method here uses those two classes.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/saveContactDetails")
    Call<SaveVehicleBookingRequestRespond> saveContactDetails(@Body SaveVehicleBookingRequestObject requestObject);

    /**
     * A mode lookup using the VehicleBookingModes pair, distinct from getTravelModes.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/selectModeOfTravel")
    Call<VehicleBookingModesRequestRespondObject> selectModeOfTravel(@Body VehicleBookingModesRequestObject requestObject);

    /**
     * The path is submitVehicleRequestDetails but the classes are the SaveVehicleBookingDetails
     * pair. submitVehicleBokkingDetailsList below uses the SubmitVehicleBooking classes, so match
     * calls by path.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/submitVehicleRequestDetails")
    Call<SaveVehicleBookingDetailsRequestRespond> submitVehicleRequestDetails(@Body SaveVehicleBookingDetailsRequestObject requestObject);

    /**
     * Submits the booking details list with the SubmitVehicleBooking request and response classes.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/submitVehicleBokkingDetailsList")
    Call<SubmitVehicleBookingRequestRespond> submitVehicleBokkingDetailsList(@Body SubmitVehicleBookingRequestObject requestObject);

    /**
     * Removal uses DeleteVehicleRequestObject. The typed reply, after a status check, is the
     * caller's only signal of the outcome.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/deleteVehicleDetailsList")
    Call<DeleteVehicleRequestRespondObject> deleteVehicleDetailsList(@Body DeleteVehicleRequestObject requestObject);

    /**
     * The path is getEmpPolicyAmount, but the classes are the TravelAssignmentType pair.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getEmpPolicyAmount")
    Call<TravelAssignmentTypeRequestRespondObject> getEmpPolicyAmount(@Body TravelAssignmentTypeRequest requestObject);


    /**
     * saveJourneyDetails uses the JourneyRequest classes, while submitjounerydetails below uses
     * the SaveJourney classes. Class names and paths cross over, so follow the path.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/saveJourneyDetails")
    Call<JourneyRequestRespondObject> saveJourneyDetails(@Body JourneyRequestRequestObject requestObject);


    /**
     * Uses the SaveJourney classes even though saveJourneyDetails above is the path that contains
     * save.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/submitjounerydetails")
    Call<SaveJourneyRequestRespondObject> submitjounerydetails(@Body SaveJourneyRequestObject requestObject);


    /**
     * A typed detailed travel view that sends ReqMyTravelDetailedRequstObject, unlike the raw-JSON
     * lookup by travel ID above.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/selectMyTravelRequestDetailedDetailsByTravelID")
    Call<ReqMyTravelDetailedRequstRespondObject> selectMyTravelRequestDetailedDetailsByTravelID(@Body ReqMyTravelDetailedRequstObject request);

    /**
     * The Java name sendForTourPlanRequest maps to the path sendTourPlanRequest. The body and
     * reply classes begin with a lowercase letter, exactly as declared.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/sendTourPlanRequest")
    Call<sendTourPlanRequestRequestRespondObject> sendForTourPlanRequest(@Body sendTourPlanRequestRequestObject sendTourPlanRequestRequestObject);

    /**
     * Submits a sales tour plan with its own typed request and reply classes.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/submitSalesTourPlanRequest")
    Call<SubmitSalesTourPlanRequestRespondObject> submitSalesTourPlanRequest(@Body SubmitSalesTourPlanRequestObject submitSalesTourPlanRequestObject);


    /**
     * Deletes a sales tour plan using the DeleteSalesTourPlanDetails classes from the same package
     * as the tour plan lookups.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/deleteSalesTourPlanRequest")
    Call<DeleteSalesTourPlanDetailsRequestRespondObject> deleteSalesTourPlanRequest(@Body DeleteSalesTourPlanDetailsRequestObject deleteSalesTourPlanDetailsRequestObject);

    //--------Offer---------------

    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getOfferDetails")
    Call<JsonObject> getOfferDetails(@Body FetchOfferRequestObject requestObject);

    /**
     * Returns the offer summary as raw JSON from OfferSummaryRequestObject. getOfferDetails above
     * sends FetchOfferRequestObject instead.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getOfferSummary")
    Call<JsonObject> getOfferSummary(@Body OfferSummaryRequestObject requestObject);

    /**
     * Returns a typed approve-or-reject reply. The Java name keeps the path's capital A.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/ApproveRejectOffer")
    Call<OfferApprovalRejectionRequestRespondObject> ApproveRejectOffer(@Body OfferApprovalRejectionRequestObject requestObject);

    //--------Resignation---------------

    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getResignationDetails")
    Call<JsonObject> getResignationDetails(@Body ResignationRequestDetailObject requestObject);

    /**
     * Although named for a button click, this call fetches resignation approval details into a
     * typed reply.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/getApprovalButtonClickDetails")
    Call<ResignationApprovalDetailsRequestRespondObject> getApprovalButtonClickDetails(@Body ResignationApprovalDetailsRequestObject requestObject);

    /**
     * Sends the resignation approval action and decodes ApproveResignationRequestRespondObject,
     * the only typed result in the resignation group besides the details lookup.
     */
    @POST("/IHMHmeApp/IHMHmeMobileAppService.asmx/ApproveResignationRequest")
    Call<ApproveResignationRequestRespondObject> ApproveResignationRequest(@Body ApproveResignationRequestObject requestObject);

}
