/*
 * Declares the Retrofit endpoint contract for the provider client. Each method pairs one HTTP verb
 * and relative path with its parameters and the Gson-mapped response type, and Retrofit builds the
 * working implementation at runtime from the instance that RetrofitClient.getClient creates. Path
 * constants are resolved against that client's base URL, and {name} placeholders are filled from
 * @Path arguments. Authenticated calls take the session token as an x-auth-token header argument,
 * and every method also sends one fixed device header. Callers receive a Call that they can run
 * synchronously or enqueue.
 */
package com.valririo.connection;

import com.google.gson.JsonObject;
import com.valririo.resp.CanScheduleAppomntResp;
import com.valririo.resp.ChatListResp;
import com.valririo.resp.ChatMsgResp;
import com.valririo.resp.CheckAppVersionResp;
import com.valririo.resp.CheckConflictResp;
import com.valririo.resp.CommonResp;
import com.valririo.resp.DepartmentProvidersResp;
import com.valririo.resp.DepartmentsResp;
import com.valririo.resp.FinanceDetailsResp;
import com.valririo.resp.FinancePaymentResp;
import com.valririo.resp.GetDoctorInfo;
import com.valririo.resp.GetLanguageResp;
import com.valririo.resp.GetSettingsPermissionResp;
import com.valririo.resp.GetSignUpResp;
import com.valririo.resp.JoinVideoCallResp;
import com.valririo.resp.LoginResp;
import com.valririo.resp.OrganizationSettingResp;
import com.valririo.resp.PastVisitResp;
import com.valririo.resp.PersonnelResp;
import com.valririo.resp.RequestInterpreterResp;
import com.valririo.resp.RequestVisitResp;
import com.valririo.resp.SaveOrganizationSettingResp;
import com.valririo.resp.SaveUserSettingResp;
import com.valririo.resp.ScheduleVisitSettingsResp;
import com.valririo.resp.SignUpResp;
import com.valririo.resp.SupportResp;
import com.valririo.resp.UpComingVisitResp;
import com.valririo.resp.UpdateDepartmentProviderResp;
import com.valririo.resp.UploadOrgPicResp;
import com.valririo.resp.UserPatientFormResp;
import com.valririo.resp.UserSettingsResp;
import com.valririo.resp.VideoDocResp;
import com.valririo.resp.VisitDetailResp;
import com.valririo.resp.VisitRequestSettingsResp;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Holds no state, so one Retrofit-created implementation can serve every call. The constants below
 * are implicitly public static final and can be read from outside the interface.
 */
public interface ApiInterface {

    /**
     * Most paths have no leading slash, so Retrofit appends them to the base URL's own path.
     * Several read and write pairs share one path and differ only in GET versus POST: user
     * settings, patient form, organization settings, schedule-visit settings, visit-request
     * settings, personnel invites and finance details.
     */
    String SIGN_UP = "signup-provider";
    String LOGIN = "login/provider";
    String GET_SIGN_UP_DATA = "signup-provider/default";
    String SEND_OTP = "login/send-otp-provider";
    String VERIFY_OTP = "login/verify-otp-provider";
    String CHANGE_MOBILE_NO = "login/change-phone-provider";
    String FEEDBACK_SUBMIT = "privte/dashboard/survey";
    String REQUEST_VISITS = "privte/dashboard/pending-requests";
    String GET_VISIT_DETAIL_REQUEST = "privte/dashboard/provider/get-pending-req-details/{visit_req_uuid}";
    String GET_VISIT_DETAIL_UPCOMING = "privte/dashboard/provider/get-appt-details/{provider_code}";
    String DELETE_VISIT_UPCOMING = "privte/dashboard/delete/{provider_code}/appt";
    String STRIPE_CONNECT_WEB_API = "privte/dashboard/stripe-connect";
    String DELETE_VISIT_REQUEST = "privte/dashboard/delete/{visit_req_uuid}/vr";
    String GET_REQUEST_STATUS_OF_INTERPRETER = "privte/voyce/request-status/{requestId}";
    String REQUEST_FOR_INTERPRETER = "privte/voyce/request-interpreter";
    String REQUEST_FINISH_FOR_INTERPRETER = "privte/voyce/request-finish/{requestId}/{resourceId}";
    String CREATE_SCHEDULE_VISIT = "privte/dashboard/schedule-visit";
    String CHECK_SCHEDULE_CONFLICT = "privte/dashboard/schedule-visit/conflict-check";
    String GET_USER_PATIENT_FORM = "privte/members/org/consent-details";
    String SAVE_USER_PATIENT_FORM = "privte/members/org/consent-details";
    String GET_USER_SETTINGS = "privte/members/settings";
    String SAVE_USER_SETTINGS = "privte/members/settings";
    String UPLOAD_USER_PICTURE = "privte/members/member-picture-upload";
    String UPLOAD_ORG_LOGO_PIC = "privte/members/org/org-logo-upload";
    /**
     * This is the bare dashboard path; getUpComingApiData narrows it entirely through query
     * parameters.
     */
    String UPCOMING_VISITS = "privte/dashboard";
    String GET_DEPARTMENT = "privte/dashboard/provider-depts";
    String RESCHEDULE_VISIT = "privte/dashboard/reschedule-appointment";
    String GET_SETTINGS_PERMISSIONS = "privte/dashboard/get-settings-permissions";
    String GET_SCHEDULE_VISIT_SETTINGS_DATA = "privte/schedule-visit/settings";
    String GET_VISIT_REQUEST_SETTINGS_DATA = "privte/visit-req-settings";
    String SAVE_SCHEDULE_VISIT__SETTING_DATA = "privte/schedule-visit/settings";
    String SAVE_REQUEST_SETTING_DATA = "privte/visit-req-settings";
    String GET_CHAT_LIST = "privte/dashboard/provider-appointments-for-messages";
    /**
     * Takes two placeholders, so both the conversation uuid and request_type must be supplied for
     * each call.
     */
    String GET_CHAT_MESSAGES = "privte/dashboard/get-messages-for-provider/{uuid}/{request_type}";
    String SEND_CHAT_MESSAGE = "privte/dashboard/send-msg-to-patient";
    String GET_ORGANIZATION_SETTINGS = "privte/members/org/settings";
    String SAVE_ORGANIZATION_SETTINGS = "privte/members/org/settings";
    String GET_FINANCE_DETAILS = "privte/members/org/finance-details";
    String SAVE_FINANCE_TOKEN = "privte/members/org/finance-details";
    String GET_VOYCE_SUPPORTED_LANGUAGES = "privte/voyce/supported-languages";
    String GET_PAST_VISIT_LIST = "privte/dashboard/retrieve-past-visits";
    String GET_DOCTORS_LIST = "privte/dashboard/get-doctors";
    String GET_PERSONNEL_LIST_DATA = "privte/healthcare-org/members/invite";
    String PERSONNEL_ADD_NEW = "privte/healthcare-org/members/invite";
    String PERSONNEL_RESEND = "privte/healthcare-org/members/invite/{personnel_id}/resend";
    String PERSONNEL_EDIT = "privte/healthcare-org/members/invite/edit";
    String PERSONNEL_DELETE = "privte/healthcare-org/members/invite/{personnel_id}/delete";
    /**
     * The leading slash makes Retrofit resolve this against the host root instead of appending it
     * to the base URL's path. It differs from its neighbours only when the base URL carries a path
     * of its own.
     */
    String GET_DEPARTMENT_PROVIDER = "/privte/dashboard/dept-providers";
    String SAVE_DEPARTMENT_PROVIDER = "privte/dashboard/update-provider-dept";


    String SAVE_CAPTURE_VISIT_LOGS = "private/capture-visit-meta";
    String SAVE_MEMO_VISIT_DETAIL = "privte/dashboard/save-memo-detail";
    String CHECK_CAN_SCHEDULE_VISIT = "privte/dashboard/can-schedule";

    String GET_VIDEO_DOCUMENT_LIST = "privte/dashboard/get-visit-records-provider/{resource_id}";
    /**
     * These paths sit directly under the base URL rather than under the privte prefix used by most
     * routes here.
     */
    String UPLOAD_VIDEO_DOCUMENT = "process-upload-in-visit-provider";
    String SAVE_MEMO = "save-memo";
    String NOTIFY_PROVIDER_READY = "privte/dashboard/notify-provider-ready/{provider_code}";
    String SAVE_NEW_PROVIDERS = "privte/dashboard/appointment/save-new-providers";


    /**
     * The email becomes a path segment, so reserved characters such as '/' or '?' are escaped
     * rather than splitting the path or starting a query.
     */
    String FORGOT_PASSWORD = "forgot-password-code/{email}";
    String CHECK_EMAIL_AVAILABLE = "check-provider-email-available/{email}";
    /**
     * Filled from checkAppVersionApiData's version and os arguments. For example, version 2.1 and
     * os android with bid x give get-update-info/2.1/android?bid=x&app_type=y.
     */
    String CHECK_APP_VERSION = "get-update-info/{version}/{os}";
    /**
     * Both segments are placeholders, so the caller supplies the whole relative path. Schema type
     * st and token tk request st/tk against the base URL.
     */
    String GET_SCHEMA_URL_APPOINTMENT_DATA = "{schema_type}/{schema_token}";

    String GET_SUPPORT_CHAT_URL = "chat-url";


    @Headers("device: and_tw_pr")
    @POST(FEEDBACK_SUBMIT)
    Call<CommonResp> FeedbackSubmitApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    /**
     * Sends no x-auth-token header, unlike most methods here; the JSON body alone carries the
     * request.
     */
    @Headers("device: and_tw_pr")
    @POST(LOGIN)
    Call<LoginResp> loginApiData(@Body JsonObject request);

    /**
     * Returns the same LoginResp shape as loginApiData and verifyOTPApiData.
     */
    @Headers("device: and_tw_pr")
    @POST(CHANGE_MOBILE_NO)
    Call<LoginResp> changeMobileNoApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(STRIPE_CONNECT_WEB_API)
    Call<CommonResp> stripeConnectWebApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(SIGN_UP)
    Call<SignUpResp> signUpApiData(@Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(CREATE_SCHEDULE_VISIT)
    Call<CommonResp> createScheduleVisitApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(CHECK_SCHEDULE_CONFLICT)
    Call<CheckConflictResp> checkScheduleConflictApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(SAVE_USER_PATIENT_FORM)
    Call<CommonResp> saveUserPatientFormsApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(SAVE_USER_SETTINGS)
    Call<SaveUserSettingResp> saveUserSettings(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    /**
     * GET_FINANCE_DETAILS holds the same string as SAVE_FINANCE_TOKEN, so this POST reaches the
     * route that getFinanceDetails reads with GET.
     */
    @Headers("device: and_tw_pr")
    @POST(GET_FINANCE_DETAILS)
    Call<CommonResp> saveFinanceTokenApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject getRequest);

    /**
     * GET_ORGANIZATION_SETTINGS and SAVE_ORGANIZATION_SETTINGS are the same path; this POST writes
     * to the route that getOrganizationSettings reads.
     */
    @Headers("device: and_tw_pr")
    @POST(GET_ORGANIZATION_SETTINGS)
    Call<SaveOrganizationSettingResp> saveOrganizationSettings(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(RESCHEDULE_VISIT)
    Call<CommonResp> rescheduleVisitApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(SAVE_SCHEDULE_VISIT__SETTING_DATA)
    Call<CommonResp> saveScheduleVisitSettingData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(SEND_CHAT_MESSAGE)
    Call<CommonResp> sendChatMessageApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(SAVE_REQUEST_SETTING_DATA)
    Call<CommonResp> saveRequestSettingData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(REQUEST_FOR_INTERPRETER)
    @FormUrlEncoded
    Call<RequestInterpreterResp> sendRequestForInterpreter(@Header("x-auth-token") String xAuthToken, @Field("languageId") int languageId, @Field("visit_uuid") String visitUuid);

    @Headers("device: and_tw_pr")
    @POST
    @FormUrlEncoded
    Call<String> sendVideoChatMessageData(@Url String url, @Header("x-auth-token") String xAuthToken, @Field("source") String source, @Field("msg") String msg);

    @Headers("device: and_tw_pr")
    @POST(PERSONNEL_ADD_NEW)
    Call<CommonResp> personnelAddNewApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(PERSONNEL_EDIT)
    Call<CommonResp> personnelEditApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    /**
     * personnel_id fills the path placeholder while the JSON body travels alongside. For example,
     * id 42 posts to privte/healthcare-org/members/invite/42/delete.
     */
    @Headers("device: and_tw_pr")
    @POST(PERSONNEL_DELETE)
    Call<CommonResp> personnelDeleteApiData(@Header("x-auth-token") String xAuthToken, @Path("personnel_id")String personnelId, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(PERSONNEL_RESEND)
    Call<CommonResp> personnelResendApiData(@Header("x-auth-token") String xAuthToken, @Path("personnel_id")String personnelId, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(VERIFY_OTP)
    Call<LoginResp> verifyOTPApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    /**
     * Takes its whole address from url at call time. A value starting with '/' resolves against
     * the base host's root, and an absolute URL replaces the base entirely.
     */
    @Headers("device: and_tw_pr")
    @POST
    Call<CommonResp> saveCaptureVisitLogsApiData(@Url String url, @Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(SAVE_MEMO_VISIT_DETAIL)
    Call<CommonResp> saveMemoVisitDetailApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(SAVE_MEMO)
    Call<CommonResp> saveMemoApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);

    @Headers("device: and_tw_pr")
    @POST(SAVE_NEW_PROVIDERS)
    Call<CommonResp> saveNewProvidersApiData(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);


    @Multipart
    @Headers("device: and_tw_pr")
    @POST(UPLOAD_VIDEO_DOCUMENT)
    Call<CommonResp> uploadVideoDocumentApiData(@PartMap HashMap<String, RequestBody> requestBodyHashMap, @Part MultipartBody.Part image);

    /**
     * Uploads to the member-picture path and returns the same UploadOrgPicResp type as the
     * organization logo upload below.
     */
    @Multipart
    @Headers("device: and_tw_pr")
    @POST(UPLOAD_USER_PICTURE)
    Call<UploadOrgPicResp> uploadProviderLogoPic(@Header("x-auth-token") String xAuthToken, @Part MultipartBody.Part image);

    @Multipart
    @Headers("device: and_tw_pr")
    @POST(UPLOAD_ORG_LOGO_PIC)
    Call<UploadOrgPicResp> uploadOrgLogoPic(@Header("x-auth-token") String xAuthToken, @Part MultipartBody.Part image);

    @Headers("device: and_tw_pr")
    @POST(SAVE_DEPARTMENT_PROVIDER)
    Call<UpdateDepartmentProviderResp> UpdateDepartmentProvider(@Header("x-auth-token") String xAuthToken, @Body JsonObject request);


    /**
     * Takes no arguments and no token, so it can run before any session exists.
     */
    @Headers("device: and_tw_pr")
    @GET(GET_SIGN_UP_DATA)
    Call<GetSignUpResp> getSignUpDateApiData();

    /**
     * A bare GET carrying only the token header; verifyOTPApiData sends the follow-up as a POST
     * with the same header.
     */
    @Headers("device: and_tw_pr")
    @GET(SEND_OTP)
    Call<CommonResp> sendOTPApiData(@Header("x-auth-token") String xAuthToken);


    /**
     * page is a primitive int, so it is always sent; page 2 becomes ?page=2. The request list and
     * past-visit list use the same paging parameter.
     */
    @Headers("device: and_tw_pr")
    @GET(GET_CHAT_LIST)
    Call<ChatListResp> getChatListApiData(@Header("x-auth-token") String xAuthToken, @Query("page") int page);


    @Headers("device: and_tw_pr")
    @GET(GET_SCHEDULE_VISIT_SETTINGS_DATA)
    Call<ScheduleVisitSettingsResp> getScheduleVisitSettingData(@Header("x-auth-token") String xAuthToken);

    @Headers("device: and_tw_pr")
    @GET(CHECK_CAN_SCHEDULE_VISIT)
    Call<CanScheduleAppomntResp> checkCanScheduleAppointmentApiData(@Header("x-auth-token") String xAuthToken);

    @Headers("device: and_tw_pr")
    @GET(GET_VISIT_REQUEST_SETTINGS_DATA)
    Call<VisitRequestSettingsResp> getVisitRequestSettingData(@Header("x-auth-token") String xAuthToken);

    @Headers("device: and_tw_pr")
    @GET(GET_SETTINGS_PERMISSIONS)
    Call<GetSettingsPermissionResp> getSettingsPermissionsApiData(@Header("x-auth-token") String xAuthToken);

    /**
     * uuid u1 and request_type t produce privte/dashboard/get-messages-for-provider/u1/t.
     */
    @Headers("device: and_tw_pr")
    @GET(GET_CHAT_MESSAGES)
    Call<ChatMsgResp> getChatMessagesApiData(@Header("x-auth-token") String xAuthToken, @Path("uuid") String uuid, @Path("request_type") String request_type);

    @Headers("device: and_tw_pr")
    @GET(GET_ORGANIZATION_SETTINGS)
    Call<OrganizationSettingResp> getOrganizationSettings(@Header("x-auth-token") String xAuthToken);

    @Headers("device: and_tw_pr")
    @GET(GET_FINANCE_DETAILS)
    Call<FinanceDetailsResp> getFinanceDetails(@Header("x-auth-token") String xAuthToken);

    @Headers("device: and_tw_pr")
    @GET(GET_VOYCE_SUPPORTED_LANGUAGES)
    Call<GetLanguageResp> getLanguageListApiData(@Header("x-auth-token") String xAuthToken);


    @Headers("device: and_tw_pr")
    @GET(CHECK_APP_VERSION)
    Call<CheckAppVersionResp> checkAppVersionApiData(@Path("version") String version, @Path("os") String os, @Query("bid") String bid, @Query("app_type") String appType);


    @Headers("device: and_tw_pr")
    @GET(NOTIFY_PROVIDER_READY)
    Call<CommonResp> notifyProviderReadyApiData(@Header("x-auth-token") String xAuthToken, @Path("provider_code") String providerCode);

    @Headers("device: and_tw_pr")
    @GET(CHECK_EMAIL_AVAILABLE)
    Call<CommonResp> checkEmailAvailable(@Path("email") String email);


    @Headers("device: and_tw_pr")
    @GET(FORGOT_PASSWORD)
    Call<CommonResp> forgotPasswordApiData(@Path("email") String email);

    @Headers("device: and_tw_pr")
    @GET(REQUEST_VISITS)
    Call<RequestVisitResp> getRequestApiData(@Header("x-auth-token") String xAuthToken, @Query("page") int page);

    /**
     * Deletion is issued as a GET on the .../vr route, so no body is sent and only the path uuid
     * identifies the record.
     */
    @Headers("device: and_tw_pr")
    @GET(DELETE_VISIT_REQUEST)
    Call<CommonResp> deleteVisitRequestApiData(@Header("x-auth-token") String xAuthToken, @Path("visit_req_uuid") String visit_req_uuid);

    @Headers("device: and_tw_pr")
    @GET(GET_PAST_VISIT_LIST)
    Call<PastVisitResp> getPastVisitListRequestApiData(@Header("x-auth-token") String xAuthToken, @Query("page") int page);

    @Headers("device: and_tw_pr")
    @GET(GET_SUPPORT_CHAT_URL)
    Call<SupportResp> getSupportChatURLApiData(@Header("x-auth-token") String xAuthToken);


    /**
     * Also a GET-based delete, keyed only by provider_code in the .../appt route.
     */
    @Headers("device: and_tw_pr")
    @GET(DELETE_VISIT_UPCOMING)
    Call<CommonResp> deleteVisitUpcomingApiData(@Header("x-auth-token") String xAuthToken, @Path("provider_code") String provider_code);

    /**
     * page, rid and mid are ints and always sent, while the String filters fromDate, toDate and tz
     * are dropped from the URL when null. Page 1, rid 0 and mid 3 with only tz set give
     * ?page=1&rid=0&mid=3&tz=....
     */
    @Headers("device: and_tw_pr")
    @GET(UPCOMING_VISITS)
    Call<UpComingVisitResp> getUpComingApiData(@Header("x-auth-token") String xAuthToken, @Query("page") int page,
                                               @Query("rid") int rid,
                                               @Query("mid") int mid,
                                               @Query("fromDate") String fromDate,
                                               @Query("toDate") String toDate,
                                               @Query("tz") String tz);

    @Headers("device: and_tw_pr")
    @GET(GET_VISIT_DETAIL_UPCOMING)
    Call<VisitDetailResp> getVisitDetailUpcomingApiData(@Header("x-auth-token") String xAuthToken, @Path("provider_code") String provider_code);

    @Headers("device: and_tw_pr")
    @GET(GET_VISIT_DETAIL_REQUEST)
    Call<VisitDetailResp> getVisitDetailRequestApiData(@Header("x-auth-token") String xAuthToken, @Path("visit_req_uuid") String visit_req_uuid);

    @Headers("device: and_tw_pr")
    @GET(GET_USER_PATIENT_FORM)
    Call<UserPatientFormResp> getUserPatientFormsApiData(@Header("x-auth-token") String xAuthToken);

    @Headers("device: and_tw_pr")
    @GET(GET_USER_SETTINGS)
    Call<UserSettingsResp> getUserSettings(@Header("x-auth-token") String xAuthToken);

    @Headers("device: and_tw_pr")
    @GET(GET_DEPARTMENT)
    Call<DepartmentsResp> getDepartments(@Header("x-auth-token") String xAuthToken);

    /**
     * The response is a bare JSON array, which Gson maps into a List of GetDoctorInfo rather than
     * into a wrapper object.
     */
    @Headers("device: and_tw_pr")
    @GET(GET_DOCTORS_LIST)
    Call<List<GetDoctorInfo>> getGetDoctorsApiData(@Header("x-auth-token") String xAuthToken);

    @Headers("device: and_tw_pr")
    @GET(GET_PERSONNEL_LIST_DATA)
    Call<PersonnelResp> getPersonnelListApiData(@Header("x-auth-token") String xAuthToken);

    @Headers("device: and_tw_pr")
    @GET(GET_VIDEO_DOCUMENT_LIST)
    Call<VideoDocResp> getVideoDocumentListApiData(@Header("x-auth-token") String xAuthToken,
                                                   @Path("resource_id") String resource_id);

    @Headers("device: and_tw_pr")
    @GET(GET_REQUEST_STATUS_OF_INTERPRETER)
    Call<RequestInterpreterResp> getRequestInterpreterStatusApiData(@Header("x-auth-token") String xAuthToken, @Path("requestId") String requestId);

    /**
     * Retrofit binds requestId and resourceId to the two placeholders by name, not by argument
     * position.
     */
    @Headers("device: and_tw_pr")
    @GET(REQUEST_FINISH_FOR_INTERPRETER)
    Call<RequestInterpreterResp> requestFinishForInterpreterApiData(@Header("x-auth-token") String xAuthToken, @Path("requestId") String requestId, @Path("resourceId") String resourceId);

    @Headers("device: and_tw_pr")
    @GET(GET_DEPARTMENT_PROVIDER)
    Call<DepartmentProvidersResp> getDepartmentProvider(@Header("x-auth-token") String xAuthToken);


    /**
     * Unauthenticated; both segments come from the caller, so this reaches any two-segment path
     * under the base URL.
     */
    @Headers("device: and_tw_pr")
    @GET(GET_SCHEMA_URL_APPOINTMENT_DATA)
    Call<JoinVideoCallResp> getSchemaURLAppointmentApiData(@Path("schema_type") String schema_type, @Path("schema_token") String schema_token);

    /**
     * A POST with neither body nor token: Retrofit sends an empty body, and url supplies the whole
     * address.
     */
    @Headers("device: and_tw_pr")
    @POST
    Call<FinancePaymentResp> financePaymentApiData(@Url String url);

    /**
     * A GET to a caller-supplied address with the token header; the result has the same
     * JoinVideoCallResp shape as getSchemaURLAppointmentApiData.
     */
    @Headers("device: and_tw_pr")
    @GET
    Call<JoinVideoCallResp> getJoinVideoCallData(@Url String url, @Header("x-auth-token") String xAuthToken);


    /**
     * Also takes a caller-supplied address, and only the CommonResp fields are mapped from
     * whatever the response returns.
     */
    @Headers("device: and_tw_pr")
    @GET
    Call<CommonResp> getTranslatorApiData(@Url String url, @Header("x-auth-token") String xAuthToken);
}
