/*
 * Declares the school server's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method makes one request whose relative path is resolved
 * against the base URL of the Retrofit instance that created it. Form-encoded methods send their
 * @Field arguments as a urlencoded body, GET methods put @Query arguments into the URL, and @Body
 * methods pass an object to the configured converter. Nothing is stored here: each method returns
 * an unexecuted Call that the caller must execute or enqueue, and a Call runs only once, so a
 * retry needs clone(). Several paths are reached by more than one method, each with different
 * parameters or response types.
 */
package com.melnolio.utils;

import com.melnolio.model.AddStudentModel;
import com.melnolio.model.AdminPageContent;
import com.melnolio.model.AllEnquiresBySchoolIdModel;
import com.melnolio.model.BannerModel;
import com.melnolio.model.DeleteImage;
import com.melnolio.model.DriverRoutesResponse;
import com.melnolio.model.ExamMarksModel;
import com.melnolio.model.FeesReportResponse;
import com.melnolio.model.GeneralResponse;
import com.melnolio.model.GetExamDetail;
import com.melnolio.model.GetHomeWorkImageByClassIdModel;
import com.melnolio.model.HomeWorkImageByClassIdModel;
import com.melnolio.model.LiveClass;
import com.melnolio.model.LoginPagePermission;
import com.melnolio.model.Notification;
import com.melnolio.model.PTAddEvent;
import com.melnolio.model.PTAddExamTime;
import com.melnolio.model.PTAssignment;
import com.melnolio.model.PTClass;
import com.melnolio.model.PTClassAttendance;
import com.melnolio.model.PTDashboardMenu;
import com.melnolio.model.PTEditAssignment;
import com.melnolio.model.PTExamSchedulUpdate;
import com.melnolio.model.PTExamSchedule;
import com.melnolio.model.PTGalleryList;
import com.melnolio.model.PTHomeWork;
import com.melnolio.model.PTLogin;
import com.melnolio.model.PTReminder;
import com.melnolio.model.PTStudentReport;
import com.melnolio.model.PTStudentTimeTable;
import com.melnolio.model.PTSubjectTeacher;
import com.melnolio.model.PTTimeTableDetailsList;
import com.melnolio.model.STAdministrator;
import com.melnolio.model.STAttendanceList;
import com.melnolio.model.STChangeUserList;
import com.melnolio.model.STEventCalendar;
import com.melnolio.model.STExamPerformanceSubjectWise;
import com.melnolio.model.STExamResult;
import com.melnolio.model.STMapData;
import com.melnolio.model.STPrayer;
import com.melnolio.model.STProfileDetail;
import com.melnolio.model.STSubjectTeacher;
import com.melnolio.model.STSyllabus;
import com.melnolio.model.STTExamSchedule;
import com.melnolio.model.STTHomeworkAssignment;
import com.melnolio.model.STTimeTable;
import com.melnolio.model.STUniformStore;
import com.melnolio.model.SendClassWiseStudentsReminderModel;
import com.melnolio.model.SendNotification;
import com.melnolio.model.SendReminderModel;
import com.melnolio.model.StudentFeesReport;
import com.melnolio.model.StudentListAttendance;
import com.melnolio.model.StudentListModel;
import com.melnolio.model.StudentNameResponse;
import com.melnolio.model.StudentPermission;
import com.melnolio.model.StudentReminder;
import com.melnolio.model.StudentReportList;
import com.melnolio.model.SubjectNameModel;
import com.melnolio.model.TeacherList;
import com.melnolio.model.UpdateExamSchedule;
import com.melnolio.model.UpdateReminder;
import com.melnolio.model.VideoInfo;
import com.melnolio.model.bus.BusData;
import com.melnolio.model.bus.BusMessageData;
import com.melnolio.model.bus.BusStudentData;
import com.melnolio.model.bus.STBusMessage;
import com.melnolio.model.download.DownloadResponse;
import com.melnolio.model.f.Question;
import com.melnolio.model.remark.STRemarkInfo;
import com.melnolio.model.search.StudentAttendanceReport;
import com.melnolio.model.search.StudentDetail;
import com.melnolio.model.sendOTPResponse;
import com.melnolio.model.survey.Survey;
import com.melnolio.model.surveyResponce.SurveyResponce;
import com.melnolio.model.surveyresult.PTStudentListByClassIdModel;
import com.melnolio.model.surveyresult.SuveyResults;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Form and query keys are sent exactly as written and are case-sensitive. The mix of styles such
 * as SchoolId and school_id must match what each endpoint reads. Retrofit drops a field or query
 * parameter whose value is null instead of sending it empty.
 */
public interface SCHInterface {

  /**
   * The int school_id is encoded as its decimal text, for example 12 becomes school_id=12 in the
   * form body.
   */
  @FormUrlEncoded
  @POST("sendOTP")
  Call<sendOTPResponse> sendOTP(@Field("school_id") int school_id, @Field("contact") String contact);

  /**
   * The image goes as an ordinary form string, not a multipart part, so the caller must already
   * have turned any image data into text. The configured converter must be able to build a
   * JSONObject from the reply.
   */
  @FormUrlEncoded
  @POST("save_remark")
  Call<JSONObject> saveStudentRemark(@Field("SchoolId") String SchoolId,
                                     @Field("ClassId") String ClassId, @Field("SenderType") String SenderType,
                                     @Field("UserId") String UserId, @Field("Description") String Description,
                                     @Field("image") String image, @Field("sms") String sms);

  /**
   * Both values travel in the URL query string, URL-encoded by Retrofit, so logout sends no
   * request body.
   */
  @GET("logout")
  Call<GeneralResponse> logout(@Query("UserId") String UserId, @Query("token") String token);

  /**
   * Despite the get prefix, this posts an update. The reply is parsed into STProfileDetail, the
   * same type that getSTProfileDetail returns.
   */
  @FormUrlEncoded
  @POST("UpdateProfile")
  Call<STProfileDetail> getSTUpdateProfile(@Field("UserId") String UserId, @Field("Type") String Type, @Field("Description") String Description);

  /**
   * All four credentials go in the form body. A null DeviceToken, for instance, leaves that key
   * out of the body rather than sending it blank.
   */
  @FormUrlEncoded
  @POST("Login")
  Call<PTLogin> getPTLogin(@Field("DeviceId") String DeviceId, @Field("Token") String Token, @Field("DeviceToken") String DeviceToken, @Field("Password") String Password);

  /**
   * Returns PTLogin like getPTLogin, so one reply handler serves both login routes. It identifies
   * the user by user_id instead of by Password.
   */
  @FormUrlEncoded
  @POST("loginUsingQrcode")
  Call<PTLogin> loginUsingQrcode(@Field("DeviceId") String DeviceId, @Field("user_id") String user_id,
                                 @Field("Token") String Token, @Field("DeviceToken") String DeviceToken);

  /**
   * Also parsed as PTLogin. It sends the added account's Token and Password together with the
   * current UserId in one form.
   */
  @FormUrlEncoded
  @POST("AddUserList")
  Call<PTLogin> getSTAddUser(@Field("DeviceId") String DeviceId, @Field("Token") String Token, @Field("Password") String Password,
                             @Field("DeviceToken") String DeviceToken, @Field("UserId") String UserId);

  /**
   * Only the Token is sent, as a query parameter. The PTLogin reply is the same model the login
   * calls produce.
   */
  @GET("Logincheck")
  Call<PTLogin> getPTLoginCheck(@Query("Token") String Token);

  /**
   * Sends both the active UserId and the MainUserId, so the server can list the accounts linked
   * under the main one.
   */
  @FormUrlEncoded
  @POST("ChangeUserNew")
  Call<STChangeUserList> getSTChangeUserList(@Field("SchoolId") String SchoolId, @Field("UserId") String UserId, @Field("MainUserId") String MainUserId);

  /**
   * The final path segment is fixed in the annotation, so the call takes no arguments. Pointing it
   * elsewhere means editing the path string.
   */
  @GET("loginPagePermission/8")
  Call<LoginPagePermission> loginPagePermission();

  /**
   * Uses a fixed path like loginPagePermission and is parsed into the same LoginPagePermission
   * model.
   */
  @GET("getWebsiteUrl/8")
  Call<LoginPagePermission> getWebsiteUrl();

  /**
   * Uses the same UserId and MainUserId keys as getSTChangeUserList, and adds the lowercase token
   * key.
   */
  @FormUrlEncoded
  @POST("RemoveUserNew")
  Call<GeneralResponse> removeUserFromChangeUser(@Field("UserId") String UserId,
                                                 @Field("MainUserId") String MainUserId,
                                                 @Field("token") String token);

  /**
   * Only UserId is posted. The menu returned in PTDashboardMenu depends entirely on the server's
   * reply for that user.
   */
  @FormUrlEncoded
  @POST("UserRoles")
  Call<PTDashboardMenu> getPTDashboardMenu(@Field("UserId") String UserId);

  /**
   * Posts one attendance change made of school, class, user, IsAbsent flag and Date, all as
   * strings.
   */
  @FormUrlEncoded
  @POST("UpdateAttendance")
  Call<StudentListAttendance> getPTPresentStudent(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId, @Field("UserId") String UserId, @Field("IsAbsent") String IsAbsent, @Field("Date") String Date);

  /**
   * Packs the whole attendance update into a single Data field, so the caller must serialize the
   * payload into one string first. The reply model is the same as for getPTPresentStudent.
   */
  @FormUrlEncoded
  @POST("UpdateAttendanceData")
  Call<StudentListAttendance> getPTPresentStudentData(@Field("Data") String Data);

  /**
   * Month and Year are plain strings, so no format is checked here. Whatever the caller passes
   * reaches the server unchanged.
   */
  @FormUrlEncoded
  @POST("EventCalendar")
  Call<PTAddEvent> getPTEventList(@Field("SchoolId") String SchoolId, @Field("Month") String Month, @Field("Year") String Year);

  /**
   * Posts one event's Type, date range and Description. The reply uses the same PTAddEvent model
   * as the event list.
   */
  @FormUrlEncoded
  @POST("AddEvent")
  Call<PTAddEvent> getPTAddEvent(@Field("SchoolId") String SchoolId, @Field("Type") String Type, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("Description") String Description);

  /**
   * Identifies the event to delete by SchoolId plus Id alone.
   */
  @FormUrlEncoded
  @POST("DeleteEvent")
  Call<PTAddEvent> getPTDeleteEventList(@Field("SchoolId") String SchoolId, @Field("Id") String Id);

  /**
   * Unlike getPTShowStudentTimeTable, this also sends SubjectId, so the server receives a subject
   * filter alongside class and day.
   */
  @FormUrlEncoded
  @POST("TimeTable")
  Call<PTStudentTimeTable> getPTStudentTimeTable(@Field("SchoolId") String SchoolId,
                                                 @Field("ClassId") String ClassId,
                                                 @Field("Day") String Day,
                                                 @Field("SubjectId") String SubjectId);

  /**
   * The reply is parsed as PTAddExamTime, not PTStudentTimeTable, and getPTDeleteStudentTimeTable
   * shares this model.
   */
  @FormUrlEncoded
  @POST("AddTimeTable")
  Call<PTAddExamTime> getPTAddStudentTimeTable(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId, @Field("SubjectId") String SubjectId, @Field("Day") String Day, @Field("TimeFrom") String TimeFrom, @Field("TimeTo") String TimeTo);

  /**
   * Adds the entry Id to the same fields that getPTAddStudentTimeTable sends, and reads the reply
   * as PTStudentTimeTable.
   */
  @FormUrlEncoded
  @POST("EditTimeTable")
  Call<PTStudentTimeTable> getPTEditStudentTimeTable(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId, @Field("SubjectId") String SubjectId, @Field("Id") String Id, @Field("Day") String Day, @Field("TimeFrom") String TimeFrom, @Field("TimeTo") String TimeTo);

  /**
   * Sends the full key of school, class, subject, Id and Day, but no times.
   */
  @FormUrlEncoded
  @POST("DeleteTimeTable")
  Call<PTAddExamTime> getPTDeleteStudentTimeTable(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId, @Field("SubjectId") String SubjectId, @Field("Id") String Id, @Field("Day") String Day);

  /**
   * ClassBySchoolId is shared with getPTClasses, getPTExamMark and getPTHomeWork, all sending the
   * same three fields. Only the declared response type differs, so the same reply is parsed into
   * different models.
   */
  @FormUrlEncoded
  @POST("ClassBySchoolId")
  Call<PTClassAttendance> getPTClassAttendance(@Field("SchoolId") String SchoolId, @Field("UserId") String UserId, @Field("PrivousAction") String PrivousAction);

  /**
   * The lowercase type key sits beside capitalised keys; it must stay as written for the server to
   * read it.
   */
  @FormUrlEncoded
  @POST("StudentListAttendance")
  Call<StudentListAttendance> getPTStudentList(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId, @Field("UserId") String UserId, @Field("type") String type, @Field("Date") String Date);

  /**
   * Only school and class are sent, so the report covers the whole class.
   */
  @FormUrlEncoded
  @POST("StudentReport")
  Call<StudentReportList> getPTStudentDetails(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId);

  /**
   * Same request as getPTClassAttendance, but the reply is parsed into PTClass.
   */
  @FormUrlEncoded
  @POST("ClassBySchoolId")
  Call<PTClass> getPTClasses(@Field("SchoolId") String SchoolId, @Field("UserId") String UserId, @Field("PrivousAction") String PrivousAction);

  /**
   * Omits SubjectId, unlike getPTStudentTimeTable, and returns PTTimeTableDetailsList.
   */
  @FormUrlEncoded
  @POST("AllTimeTable")
  Call<PTTimeTableDetailsList> getPTShowStudentTimeTable(@Field("SchoolId") String SchoolId,
                                                         @Field("ClassId") String ClassId,
                                                         @Field("Day") String Day);

  /**
   * Also posted by getSTAssignment, which leaves out UserId and parses the reply into a different
   * model.
   */
  @FormUrlEncoded
  @POST("Assignment")
  Call<PTAssignment> getPTAssignment(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId, @Field("UserId") String UserId, @Field("Dates") String Dates);

  /**
   * Overloads the form version below on the same path. This one hands a PTEditAssignment to the
   * converter as the request body, and Java picks the overload by argument list.
   */
  @POST("AssignmentEdit")
  Call<GeneralResponse> getPTEditAssignment(@Body PTEditAssignment editAssignment);

  /**
   * Form-encoded overload of getPTEditAssignment. Its reply is parsed as PTAssignment, whereas the
   * body overload yields GeneralResponse.
   */
  @FormUrlEncoded
  @POST("AssignmentEdit")
  Call<PTAssignment> getPTEditAssignment(@Field("SchoolId") String SchoolId, @Field("Date") String Date, @Field("Id") String Id, @Field("SubjectId") String SubjectId, @Field("ClassId") String ClassId, @Field("SubjectDescription") String SubjectDescription);

  /**
   * Month, Year, type and PrivousAction are passed through as strings. The PrivousAction key is
   * sent with that exact spelling.
   */
  @FormUrlEncoded
  @POST("AttendanceReport")
  Call<PTStudentReport> getPTAttendanceReport(@Field("SchoolId") String SchoolId,
                                              @Field("ClassId") String ClassId, @Field("Month") String Month,
                                              @Field("type") String type, @Field("Year") String Year,
                                              @Field("PrivousAction") String PrivousAction);

  /**
   * Same ClassBySchoolId request, with the reply read as PTClassAttendance, the same type
   * getPTClassAttendance returns.
   */
  @FormUrlEncoded
  @POST("ClassBySchoolId")
  Call<PTClassAttendance> getPTExamMark(@Field("SchoolId") String SchoolId, @Field("UserId") String UserId, @Field("PrivousAction") String PrivousAction);

  /**
   * Shares ExamScheduleDetails with getSTExamSchedule, which sends no name field and parses into
   * STTExamSchedule.
   */
  @FormUrlEncoded
  @POST("ExamScheduleDetails")
  Call<PTExamSchedule> getPTGetExamScheduleDeatils(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId, @Field("name") String name);

  /**
   * Identifies the schedule row by Id alone, with no school or class key. updateExamSchedule
   * instead posts an object to a different path.
   */
  @FormUrlEncoded
  @POST("EditExamSchedule")
  Call<PTExamSchedulUpdate> getPTEditExamSchedule(@Field("Id") String Id, @Field("FromTime") String FromTime, @Field("ToTime") String ToTime, @Field("Date") String Date, @Field("ExamName") String ExamName);

  /**
   * Same ClassBySchoolId request again, this time parsed into PTHomeWork.
   */
  @FormUrlEncoded
  @POST("ClassBySchoolId")
  Call<PTHomeWork> getPTHomeWork(@Field("SchoolId") String SchoolId, @Field("UserId") String UserId, @Field("PrivousAction") String PrivousAction);

  /**
   * Reads MenuContent with GET and query parameters. getSTMenuContent and getPTBasicTextInfoNew
   * reach the same path by form POST with other reply models.
   */
  @GET("MenuContent")
  Call<PTBasicTextInfo> getPTBasicTextInfo(@Query("SchoolId") String SchoolId, @Query("Type") String Type, @Query("UserId") String UserId);

  /**
   * Per-class variant of getPTBasicTextInfo that sends ClassId in place of UserId, as a POST form.
   */
  @FormUrlEncoded
  @POST("MenuContentByClassId")
  Call<PTBasicTextInfo> getPTBasicTextInfoByClass(@Field("SchoolId") String SchoolId, @Field("Type") String Type, @Field("ClassId") String ClassId);

  /**
   * Writes menu content for the whole school and carries an sms field alongside the text.
   */
  @FormUrlEncoded
  @POST("AddMenuContent")
  Call<PTBasicTextInfo> getUpdatePTBasicTextInfo(@Field("SchoolId") String SchoolId, @Field("Type") String Type, @Field("Description") String Description, @Field("sms") String sms);

  /**
   * Same as getUpdatePTBasicTextInfo plus ClassId, posted to a separate path.
   */
  @FormUrlEncoded
  @POST("AddMenuContentClassId")
  Call<PTBasicTextInfo> getUpdatePTBasicTextInfoByClassId(@Field("SchoolId") String SchoolId, @Field("Type") String Type, @Field("Description") String Description, @Field("ClassId") String ClassId, @Field("sms") String sms);

  /**
   * Shares its path and fields with getSTSubjectTecher; only the reply model differs.
   */
  @FormUrlEncoded
  @POST("SubjectTeacherBySchoolId")
  Call<PTSubjectTeacher> getPTSubjectTeacher(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId);

  /**
   * Sends only SubjectId and Teacher, so the subject id alone picks the row.
   */
  @FormUrlEncoded
  @POST("EditSubjectTeacher")
  Call<PTSubjectTeacher> getPTEditSubjectTeacher(@Field("SubjectId") String SubjectId, @Field("Teacher") String Teacher);

  /**
   * The gallery listing is requested by SchoolId only.
   */
  @FormUrlEncoded
  @POST("Gallery")
  Call<PTGalleryList> getPTGetGalleryList(@Field("SchoolId") String SchoolId);

  /**
   * Like saveStudentRemark, the image is sent as a form string, and the reply is read as the
   * gallery list model.
   */
  @FormUrlEncoded
  @POST("UploadGallery")
  Call<PTGalleryList> uploadImage(@Field("SchoolId") String SchoolId, @Field("image") String image, @Field("Title") String Title);

  /**
   * The banner list is requested by SchoolId only.
   */
  @FormUrlEncoded
  @POST("Banner")
  Call<BannerModel> getBannerImages(@Field("SchoolId") String SchoolId);

  /**
   * The permission lookup is a GET keyed by school_id in the query string.
   */
  @GET("student_tab_permissions")
  Call<StudentPermission> getSTPermission(@Query("school_id") String school_id);

  /**
   * Only Type is sent; no school or user key goes with it.
   */
  @FormUrlEncoded
  @POST("AdminPageContent")
  Call<AdminPageContent> getAdminPageContent(@Field("Type") String Type);

  /**
   * The administrator details are requested by SchoolId only.
   */
  @FormUrlEncoded
  @POST("Administrator")
  Call<STAdministrator> getSTAdministrator(@Field("SchoolId") String SchoolId);

  /**
   * Same MenuContent path as getPTBasicTextInfo, but sent as a POST form without UserId and parsed
   * into STPrayer.
   */
  @FormUrlEncoded
  @POST("MenuContent")
  Call<STPrayer> getSTMenuContent(@Field("SchoolId") String SchoolId, @Field("Type") String Type);

  /**
   * Posts the same three keys that getPTBasicTextInfo sends as query parameters, and parses the
   * reply into STRemarkInfo.
   */
  @FormUrlEncoded
  @POST("MenuContent")
  Call<STRemarkInfo> getPTBasicTextInfoNew(@Field("SchoolId") String SchoolId, @Field("Type") String Type, @Field("UserId") String UserId);

  /**
   * The prayer list is requested by SchoolId only.
   */
  @FormUrlEncoded
  @POST("Prayer")
  Call<STPrayer> getSTPrayerList(@Field("SchoolId") String SchoolId);

  /**
   * The path is spelled StudentAttendence and must stay so to match the server route. The reply is
   * parsed into STAttendanceList.
   */
  @FormUrlEncoded
  @POST("StudentAttendence")
  Call<STAttendanceList> getSTAttendance(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId, @Field("UserId") String UserId, @Field("Month") String Month, @Field("type") String type, @Field("Year") String Year);

  /**
   * Same EventCalendar path as getPTEventList, plus a Type field, with the reply read as
   * STEventCalendar.
   */
  @FormUrlEncoded
  @POST("EventCalendar")
  Call<STEventCalendar> getSTEventList(@Field("SchoolId") String SchoolId, @Field("Month") String Month, @Field("Year") String Year, @Field("Type") String Type);

  /**
   * Sends Id together with the full event fields, so the edited event is replaced field by field.
   */
  @FormUrlEncoded
  @POST("EditEvent")
  Call<STEventCalendar> getSTEditEventList(@Field("SchoolId") String SchoolId, @Field("Id") String Id, @Field("Type") String Type, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("Description") String Description);

  /**
   * Keyed by school, class and user; getSTExamPerformanceSubjectWise adds SubjectId.
   */
  @FormUrlEncoded
  @POST("ExamPerformanceExamWise")
  Call<STExamPerformanceExamWise> getSTExamPerformanceExamWise(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId, @Field("UserId") String UserId);

  /**
   * Adds SubjectId to the exam-wise request, narrowing the request to one subject.
   */
  @FormUrlEncoded
  @POST("ExamPerformanceSubjectWise")
  Call<STExamPerformanceSubjectWise> getSTExamPerformanceSubjectWise(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId, @Field("UserId") String UserId, @Field("SubjectId") String SubjectId);

  /**
   * Posts to Assignment without UserId, unlike getPTAssignment.
   */
  @FormUrlEncoded
  @POST("Assignment")
  Call<STTHomeworkAssignment> getSTAssignment(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId, @Field("Dates") String Dates);

  /**
   * Keyed only by UserId and ExamId.
   */
  @FormUrlEncoded
  @POST("ExamResult")
  Call<STExamResult> getSTExamResult(@Field("UserId") String UserId, @Field("ExamId") String ExamId);

  /**
   * Same path as getPTGetExamScheduleDeatils but without the name field.
   */
  @FormUrlEncoded
  @POST("ExamScheduleDetails")
  Call<STTExamSchedule> getSTExamSchedule(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId);

  /**
   * The uniform store details are requested by SchoolId only.
   */
  @FormUrlEncoded
  @POST("UniformStore")
  Call<STUniformStore> getSTUniformStore(@Field("SchoolId") String SchoolId);

  /**
   * Syllabus is requested per class using SchoolId and ClassId.
   */
  @FormUrlEncoded
  @POST("Syllabus")
  Call<STSyllabus> getSTSyllabus(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId);

  /**
   * Same request as getPTSubjectTeacher, parsed into STSubjectTeacher.
   */
  @FormUrlEncoded
  @POST("SubjectTeacherBySchoolId")
  Call<STSubjectTeacher> getSTSubjectTecher(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId);

  /**
   * Uses the StudentTimeTable path, not TimeTable, and sends no SubjectId.
   */
  @FormUrlEncoded
  @POST("StudentTimeTable")
  Call<STTimeTable> getSTTimeTable(@Field("SchoolId") String SchoolId, @Field("ClassId") String ClassId, @Field("Day") String Day);

  /**
   * Reads the profile by UserId into the model that getSTUpdateProfile also returns.
   */
  @FormUrlEncoded
  @POST("Profile")
  Call<STProfileDetail> getSTProfileDetail(@Field("UserId") String UserId);

  /**
   * The map data is requested by SchoolId only.
   */
  @FormUrlEncoded
  @POST("Map")
  Call<STMapData> getSTMapData(@Field("SchoolId") String SchoolId);

  /**
   * Keyed by school and user, so the vehicle returned is the one the server links to that user.
   */
  @FormUrlEncoded
  @POST("vehicleInfo")
  Call<STBusMessage> getSTVehicleInfo(@Field("SchoolId") String SchoolId, @Field("UserId") String UserId);

  /**
   * Accepting the agreement returns a PTLogin, the same model the login calls use.
   */
  @FormUrlEncoded
  @POST("AgreementAccept")
  Call<PTLogin> getSTAgreement(@Field("UserId") String UserId);

  /**
   * The reply is a raw ResponseBody that bypasses the converter, so the caller must read it and
   * close it.
   */
  @GET("getabsentstudents")
  Call<ResponseBody> getAbsentStudent(@Query("school_id") String school_id, @Query("date") String date);

  /**
   * Overload of AddStudent with an int school_id and a short field set, parsed as GeneralResponse.
   * Java tells it apart from the long form by its parameter types.
   */
  @FormUrlEncoded
  @POST("AddStudent")
  Call<GeneralResponse> AddStudent(@Field("school_id") int school_id,
                                               @Field("student_name") String student_name,
                                               @Field("dob") String dob, @Field("father_name") String father_name,
                                   @Field("contact") String contact, @Field("school_name") String school_name,
                                   @Field("city_name") String city_name, @Field("previous_class") String previous_class);


  /**
   * Full student record with String school_id, parsed into AddStudentModel. Every argument is a
   * form field, and any that are null are omitted from the body.
   */
  @FormUrlEncoded
  @POST("AddStudent")
  Call<AddStudentModel> AddStudent(@Field("school_id") String school_id, @Field("class_id") String class_id,
                                   @Field("sr_no") String sr_no, @Field("rollno") String rollno,
                                   @Field("student_name") String student_name, @Field("father_name") String father_name,
                                   @Field("mother_name") String mother_name, @Field("dob") String dob,
                                   @Field("gender") String gender, @Field("address") String address,
                                   @Field("contact") String contact, @Field("email") String email,
                                   @Field("doa") String doa, @Field("social_category") String social_category,
                                   @Field("rural_urban") String rural_urban, @Field("religion") String religion,
                                   @Field("school_name") String school_name, @Field("passing_year") String passing_year,
                                   @Field("previous_class") String previous_class, @Field("percentage") String percentage,
                                   @Field("description_r") String description_r);

  /**
   * Both ids travel as query parameters on a GET.
   */
  @GET("getStudentByClass")
  Call<StudentListModel> getStudentByClass(@Query("ClassId") String ClassId, @Query("SchoolId") String SchoolId);

  /**
   * Notifications are filtered by school, user and class in one form.
   */
  @FormUrlEncoded
  @POST("Notification")
  Call<Notification> getNotificationList(@Field("SchoolId") String SchoolId,
                                         @Field("UserId") String UserId,
                                         @Field("ClassId") String ClassId);

  /**
   * Two-argument overload; the three-argument one below adds user_id to the same path.
   */
  @GET("getExamByClass")
  Call<ExamMarksModel> getExamByClass(@Query("ClassId") String ClassId, @Query("SchoolId") String SchoolId);

  /**
   * Identical to the overload above except for the added user_id query parameter.
   */
  @GET("getExamByClass")
  Call<ExamMarksModel> getExamByClass(@Query("ClassId") String ClassId,
                                      @Query("SchoolId") String SchoolId,
                                      @Query("user_id") String user_id);

  /**
   * ExamId narrows the subjects to one exam of the class.
   */
  @GET("getSubjectByExam")
  Call<SubjectNameModel> getSubjectByExam(@Query("ClassId") String ClassId,
                                          @Query("SchoolId") String SchoolId, @Query("ExamId") String ExamId);

  /**
   * The query keys mix styles: ClassId and SchoolId beside name and subject_id, all sent as
   * written.
   */
  @GET("getExamDetailsByExamId")
  Call<GetExamDetail> getExamDetailsByExamId(@Query("ClassId") String ClassId,
                                          @Query("SchoolId") String SchoolId,
                                          @Query("name") String name,
                                          @Query("subject_id") String subject_id);

  /**
   * The whole list is handed to the converter as one request body, so the marks for a class go in
   * a single call.
   */
  @POST("addExamMarks")
  Call<StudentListAttendance> addExamMarks(@Body List<StudentNameResponse> studentData);

  /**
   * ClassId and date go as named text parts. The image part carries its own name and filename
   * headers, which is why its annotation has no name.
   */
  @Multipart
  @POST("HomeWorkImageUpload")
  Call<HomeWorkImageByClassIdModel> uploadHomeWorkImageByClassId(@Part("ClassId") RequestBody ClassId,
                                                                 @Part MultipartBody.Part image,
                                                                 @Part("date") RequestBody  date);

  /**
   * Fetches the homework images for one class and date by GET.
   */
  @GET("HomeWorkImageByClassId")
  Call<GetHomeWorkImageByClassIdModel> getHomeWorkImageByClassId(@Query("ClassId") String ClassId, @Query("date") String date);

  /**
   * The notification object is serialized whole as the request body.
   */
  @POST("sendNotification")
  Call<GeneralResponse> sendNotification(@Body SendNotification sendNotification);

  /**
   * Enquiries are requested by school_id only.
   */
  @FormUrlEncoded
  @POST("AllEnquiresBySchool_Id")
  Call<AllEnquiresBySchoolIdModel> AllEnquiresBySchoolId(@Field("school_id") String school_id);

  /**
   * The path is spelled geTeacherList, and geTeacherListByClass uses the same path with an added
   * class_id.
   */
  @GET("geTeacherList")
  Call<TeacherList> geTeacherList(@Query("school_id") String school_id);

  /**
   * Filters by date. getStudentReminderListById posts to the same path with student_id instead and
   * parses a different model.
   */
  @FormUrlEncoded
  @POST("StudentReminderListById")
  Call<StudentReminder> StudentReminderListById(@Field("school_id") String school_id, @Field("date") String date);

  /**
   * Sends one reminder to one student, with an sms field beside the text and date.
   */
  @FormUrlEncoded
  @POST("SendStudentReminderById")
  Call<SendReminderModel> SendStudentReminderById(@Field("school_id") String school_id, @Field("student_id") String student_id,
                                                  @Field("reminder_txt") String reminder_txt, @Field("reminder_date") String reminder_date,
                                                  @Field("sms") String sms);

  /**
   * updateReminder and rescheduleReminder post the same body type to the same path. Only the
   * caller's choice of method tells them apart.
   */
  @POST("updateReminder")
  Call<GeneralResponse> updateReminder(@Body UpdateReminder updateReminder);

  /**
   * Same request as updateReminder, kept as a separately named entry point.
   */
  @POST("updateReminder")
  Call<GeneralResponse> rescheduleReminder(@Body UpdateReminder updateReminder);

  /**
   * The reminder is deleted through a GET carrying an int id, sent as its decimal text.
   */
  @GET("deleteReminder")
  Call<GeneralResponse> deleteReminder(@Query("reminder_id") int reminder_id);

  @GET
  Call<VideoInfo> getVideoInfo(@Url String url);

  /**
   * Returns the raw body unparsed, so the caller reads and closes it.
   */
  @GET("showVideoUserList")
  Call<ResponseBody> showVideoUserList(@Query("id") String id);

  /**
   * Both ids go in the query string of a GET.
   */
  @GET("videoShowed")
  Call<GeneralResponse> videoShowed(@Query("id") String id, @Query("user_id") String user_id);


  /**
   * Retrofit expands students_ids into one repeated students_ids field per element, in list order.
   * It skips null elements, and an empty list sends no such field.
   */
  @FormUrlEncoded
  @POST("SendClassWiseStudensReminder")
  Call<SendClassWiseStudentsReminderModel> SendClassWiseStudensReminder(@Field("school_id") String school_id,
                                                                        @Field("class_id") String class_id,
                                                                        @Field("students_ids") ArrayList<String> students_ids,
                                                                        @Field("reminder_txt") String reminder_txt,
                                                                        @Field("reminder_date") String reminder_date);

  /**
   * The schedule object is serialized as the body, unlike the field-by-field
   * getPTEditExamSchedule.
   */
  @POST("updateExamSchedule")
  Call<GeneralResponse> updateExamSchedule(@Body UpdateExamSchedule updateExamSchedule);

  /* Bus Data*/

  @FormUrlEncoded
  @POST("get_buses")
  Call<ArrayList<BusData>> getBuses(@Field("school_id") String school_id);

  /**
   * The reply must convert into an ArrayList of BusStudentData, not a wrapper object.
   */
  @GET("bus_student")
  Call<ArrayList<BusStudentData>> getBusStudent(@Query("school_id") String school_id, @Query("bus_id") String bus_id);

  /**
   * Keyed by school, bus and user in the query string.
   */
  @GET("get_bus_msg")
  Call<BusMessageData> getBusMessage(@Query("school_id") String school_id, @Query("bus_id") String bus_id,
                                     @Query("user_id") String user_id);

  /**
   * The message text and sms flag travel in the query string of a GET and are URL-encoded by
   * Retrofit.
   */
  @GET("add_bus_msg")
  Call<GeneralResponse> addBusMessage(@Query("school_id") String school_id, @Query("bus_id") String bus_id,
                                      @Query("msg") String msg, @Query("sms") String sms);


  /**
   * Ten form fields in one urlencoded body. userImage is a string field here, not a multipart
   * part.
   */
  @FormUrlEncoded
  @POST("uploadPdf")
  Call<GeneralResponse> uploadPDF(@Field("school_id") String school_id,
                                  @Field("class_id") String class_id,
                                  @Field("userImage") String userImage,
                                  @Field("ttl") String ttl,
                                  @Field("file_type") String file_type,
                                  @Field("video") String video,
                                  @Field("subject") String subject,
                                  @Field("start_date") String start_date,
                                  @Field("end_date") String end_date,
                                  @Field("teacher_id") String teacher_id
  );


  /*survey*/
  @GET("get_surveys")
  Call<Survey> getSurveyDetail(@Query("SchoolId") String SchoolId,
                                       @Query("ClassId") String ClassId,
                               @Query("StudentId") String StudentId);

  /**
   * Fetches one survey's questions by survey id, for the given student.
   */
  @GET("get_surveys_detail")
  Call<Question> getQuestion(@Query("id") String id,
                               @Query("StudentId") String StudentId);

  /**
   * Four query keys in snake case, unlike the SchoolId style used by get_surveys.
   */
  @GET("survey_result")
  Call<SuveyResults> getResult(@Query("id") String id,
                               @Query("student_id") String student_id,
                               @Query("school_id") String school_id,
                               @Query("class_id") String class_id);

  /**
   * Each call saves one answer for one survey question, so a full survey needs one call per
   * question.
   */
  @FormUrlEncoded
  @POST("save_survey_response")
  Call<SurveyResponce> getSaveSurveyResponce(@Field("user_id") String user_id,
                                         @Field("survey_id") String survey_id,
                                         @Field("survey_question_id") String survey_question_id,
                                         @Field("response") String response);

  /**
   * Uses a GET with three query parameters and returns a GeneralResponse.
   */
  @GET("query_chat")
  Call<GeneralResponse> query_chat(@Query("school_id") String school_id,
                               @Query("user_id") String user_id,
                               @Query("member_type") String member_type);


  /* student report*/
  @FormUrlEncoded
  @POST("StudentListByClassId")
  Call<PTStudentListByClassIdModel> getStudentListByClassId(@Field("school_id") String school_id,
                                                            @Field("class_id") String class_id);
  @FormUrlEncoded
  @POST("StudentReminderListById")
  Call<PTReminder> getStudentReminderListById(@Field("school_id") String school_id,
                                                            @Field("student_id") String student_id);

  /**
   * Posts user_id and school_id to detail and parses the reply into StudentDetail.
   */
  @FormUrlEncoded
  @POST("detail")
  Call<StudentDetail> getStudentDetail(@Field("user_id") String user_id,
                                       @Field("school_id") String school_id);

  /**
   * The attendance report is requested per student by school_id and user_id.
   */
  @FormUrlEncoded
  @POST("std_attendance_rpt")
  Call<StudentAttendanceReport> getStudentAttendanceReport(@Field("school_id") String school_id,
                                                           @Field("user_id") String user_id);

  /**
   * Same keys as the attendance report but sent as query parameters on a GET.
   */
  @GET("std_fees_rpt")
  Call<StudentFeesReport> getStudentFeesReport(@Query("school_id") String school_id,
                                               @Query("user_id") String user_id);


  /**
   * The gallery image is deleted by Id alone, with no school key.
   */
  @FormUrlEncoded
  @POST("DeleteGallery")
  Call<DeleteImage> deleteGalleyImage(@Field("Id") String Id);

  /**
   * The Java parameter tripDate is sent under the trip_date key; only the annotation value reaches
   * the server.
   */
  @FormUrlEncoded
  @POST("getVehiclePath")
  Call<DriverRoutesResponse> getVehiclePath(@Field("trip_date") String tripDate,
                                            @Field("bus_reference") String bus_reference);

  /**
   * Overload without PrivousAction, so that key is absent from the form. The reply must convert
   * into a list of StudentDetail.
   */
  @FormUrlEncoded
  @POST("searchNew")
  Call<ArrayList<StudentDetail>> searchStudent(@Field("school_id")    String school_id,
                                               @Field("user_id")      String user_id,
                                               @Field("class_id")     String class_id,
                                               @Field("first_name")   String first_name,
                                               @Field("last_name")   String last_name,
                                               @Field("father_name")   String father_name,
                                               @Field("contact")   String contact);

  /**
   * Same search plus the PrivousAction field, spelled exactly as the server expects.
   */
  @FormUrlEncoded
  @POST("searchNew")
  Call<ArrayList<StudentDetail>> searchStudent(@Field("school_id")    String school_id,
                                               @Field("user_id")      String user_id,
                                               @Field("class_id")     String class_id,
                                               @Field("first_name")   String first_name,
                                               @Field("last_name")   String last_name,
                                               @Field("father_name")   String father_name,
                                               @Field("contact")   String contact,
                                               @Field("PrivousAction")   String PrivousAction);

  /**
   * The fees report is filtered by school, date and class.
   */
  @GET("fees_report")
  Call<FeesReportResponse> getFeesReport(@Query("school_id")   String school_id,
                                         @Query("date")        String date,
                                         @Query("class_id")    String class_id);

  /**
   * Two-argument overload of downloads, parsed into DownloadResponse.
   */
  @GET("downloads")
  Call<DownloadResponse> getDownloadList(@Query("school_id")    String school_id,
                                         @Query("class_id")     String class_id);

  /**
   * Same downloads path with type and teacher_id added, parsed into LiveClass instead.
   */
  @GET("downloads")
  Call<LiveClass> getDownloadList(@Query("school_id")   String school_id,
                                  @Query("type")        String type,
                                  @Query("teacher_id")  String teacher_id,
                                  @Query("class_id")     String class_id);

  /**
   * Same geTeacherList path as geTeacherList, with class_id added as a query filter.
   */
  @GET("geTeacherList")
  Call<TeacherList> geTeacherListByClass(@Query("school_id")  String school_id,
                                         @Query("class_id")  String class_id);
}
