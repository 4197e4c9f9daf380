// Stand-in for the app's backend, written from the app's calls: the endpoints of
// app/storage/ApiService (sign-in, config, schools, staff, students, enrolment, attendance,
// leaves, mid-day meal, reports, time table, signed object lists).
package backend;

import static backend.Backend.reply;
import static backend.Backend.str;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class AppApi {
    private final Backend b;
    private final SecureRandom random = new SecureRandom();

    AppApi(Backend backend) {
        this.b = backend;
    }

    JsonElement handle(Backend.Req r) throws Backend.Failure {
        switch (r.name) {
            case "getBaseUrl": return getBaseUrl(r);
            case "getAppConfig":
            case "getConfiguration": return getConfiguration(r);
            case "getDepartments": return getDepartments();
            case "getDepartmentDetails": return getDepartmentDetails(r);
            case "login": return login(r);
            case "generateOtp": return generateOtp(r);
            case "resetPin": return resetPin(r);
            case "changePin": return changePin(r);
            case "getSchoolLocation": return getSchoolLocation(r);
            case "submitSchoolLocation": return submitSchoolLocation(r);
            case "getSignedMinioObjects": return getSignedMinioObjects(r);
            case "getStaffList": return getStaffList(r);
            case "uploadStaffEnrollment": return uploadStaffEnrollment(r);
            case "uploadAttendance":
            case "syncStaffAttendance": return saveStaffAttendance(r);
            case "getEmployeeDetails": return getEmployeeDetails(r);
            case "requestOtp": return requestOtp(r);
            case "verifyOtp": return verifyOtp(r);
            case "aadhaarBioAuth": return aadhaarBioAuth(r);
            case "getStudentList":
            case "getStudentListDat": return getStudentList(r);
            case "uploadEnrollmentData": return uploadEnrollmentData(r);
            case "getClassSections": return getClassSections(r);
            case "uploadStudentAttendance":
            case "submitStudentAttendance":
            case "syncStudentAttendance": return saveStudentAttendance(r);
            case "syncPeriodAttendance": return syncPeriodAttendance(r);
            case "uploadGroupDat":
            case "syncDatFiles": return saveGroupDat(r);
            case "getTimeTable": return getTimeTable(r);
            case "getNotificationLinks": return getNotificationLinks();
            case "getLeaveTypes": return b.list("leave_types").deepCopy();
            case "getUserTypes": return b.list("user_types").deepCopy();
            case "getStaffAndStudents": return getStaffAndStudents(r);
            case "createLeave": return saveLeave(r, true);
            case "applyLeave": return saveLeave(r, false);
            case "getStaffLeaves": return getStaffLeaves(r);
            case "submitMdmReport": return submitMdmReport(r);
            case "getStaffSubjects": return getStaffSubjects(r);
            case "addSubject": return addSubject(r);
            case "getStaffAttendance":
            case "getStaffAttendanceReport": return getStaffAttendance(r);
            default: throw new Backend.Failure(404, "No endpoint " + r.name);
        }
    }

    // ------------------------------------------------------------------ accounts and lookups

    /** The account of the request's token (header Authorization, sent raw by the app). */
    private JsonObject account(Backend.Req r) throws Backend.Failure {
        String token = r.header("Authorization");
        JsonObject entry = token == null ? null : b.find("tokens", "token", token.trim());
        if (entry == null) {
            throw new Backend.Failure(401, "Unauthorized");
        }
        return b.find("accounts", "username", str(entry, "username"));
    }

    private JsonObject school(JsonObject account) {
        return b.find("schools", "school_id", str(account, "school_id"));
    }

    private JsonObject staffOf(JsonObject account) {
        String uuid = str(account, "staff_uuid");
        return uuid.isEmpty() ? null : b.find("staff", "uuid", uuid);
    }

    private JsonObject config() {
        return b.db.getAsJsonObject("config");
    }

    private JsonObject settingsOf(JsonObject school) {
        JsonElement s = school == null ? null : school.get("settings");
        return s != null && s.isJsonObject() ? s.getAsJsonObject() : new JsonObject();
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /** The yyyy-MM-dd day of a date or date-time the app sends ("dd-MM-yyyy" too). */
    static String dayOf(String value) {
        if (value == null) {
            return "";
        }
        value = value.trim();
        if (value.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return value.substring(0, 10);
        }
        if (value.matches("\\d{2}-\\d{2}-\\d{4}.*")) {
            return value.substring(6, 10) + "-" + value.substring(3, 5) + "-" + value.substring(0, 2);
        }
        return "";
    }

    /** The HH:mm:ss part of a date-time the app sends, or "". */
    static String timeOf(String value) {
        if (value != null && value.length() >= 19 && value.substring(0, 10).matches("\\d{4}-\\d{2}-\\d{2}")) {
            return value.substring(11, 19);
        }
        return "";
    }

    private static byte[] base64(String text) {
        return Base64.getMimeDecoder().decode(text);
    }

    private static String has(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!str(o, k).isEmpty()) {
                return k;
            }
        }
        return null;
    }

    /** Remembers which account a device (MAC address the app sends) belongs to. */
    private void rememberDevice(String mac, JsonObject account) {
        if (mac == null || mac.isEmpty() || account == null) {
            return;
        }
        JsonObject device = b.find("devices", "mac_address", mac);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("mac_address", mac);
            b.list("devices").add(device);
        }
        device.addProperty("username", str(account, "username"));
        device.addProperty("role_id", str(account, "role_id"));
    }

    // ------------------------------------------------------------------ start, config, sign-in

    private JsonElement getBaseUrl(Backend.Req r) {
        JsonObject o = reply("success", "Base url");
        o.addProperty("base_url", b.selfUrl(r));
        o.addProperty("miniobase_url", b.store.url());
        o.addProperty("minio_url", b.store.url());
        o.addProperty("default_service_code", str(config(), "default_service_code"));
        o.addProperty("frkey_timestamp", str(config(), "frkey_timestamp"));
        return o;
    }

    private JsonElement getConfiguration(Backend.Req r) {
        JsonObject o = config().deepCopy();
        o.addProperty("status", "success");
        String mac = r.arg("mac_address", 0);
        JsonObject device = b.find("devices", "mac_address", mac);
        o.addProperty("role_id", device == null ? "0" : str(device, "role_id"));
        o.addProperty("current_time_stamp", System.currentTimeMillis());
        return o;
    }

    private JsonElement getDepartments() {
        JsonObject o = reply("success", "Departments");
        o.add("data", b.list("departments").deepCopy());
        return o;
    }

    private JsonElement getDepartmentDetails(Backend.Req r) {
        JsonObject d = b.find("departments", "id", r.arg("id", 0));
        if (d == null) {
            return reply("fail", "Department not found");
        }
        JsonObject o = reply("success", "Department details");
        o.add("data", d.deepCopy());
        return o;
    }

    private JsonElement login(Backend.Req r) {
        JsonObject account = b.find("accounts", "username", str(r.body, "username"));
        String pin = Settings.decrypt(str(r.body, "password"));
        if (account == null || pin == null || !pin.equals(str(account, "password"))) {
            return reply("fail", "Invalid username or password");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject entry = new JsonObject();
        entry.addProperty("token", token);
        entry.addProperty("username", str(account, "username"));
        entry.addProperty("issued", System.currentTimeMillis());
        entry.addProperty("device_model", str(r.body, "device_model"));
        entry.addProperty("app_version", str(r.body, "app_version"));
        b.list("tokens").add(entry);
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", token);
        o.add("userinfo", userInfo(account));
        return o;
    }

    private JsonObject userInfo(JsonObject account) {
        JsonObject school = school(account);
        JsonObject staff = staffOf(account);
        JsonObject u = new JsonObject();
        u.addProperty("sno", str(account, "sno"));
        u.addProperty("role_id", str(account, "role_id"));
        u.addProperty("district_id", str(account, "district_id"));
        u.addProperty("user_id", str(account, "user_id"));
        u.addProperty("school_id", str(account, "school_id"));
        u.addProperty("department_user_id", str(account, "department_user_id"));
        u.addProperty("is_password_updated", str(account, "is_password_updated"));
        u.addProperty("school_name", str(school, "school_name"));
        u.addProperty("udise_id", str(school, "udise_id"));
        u.addProperty("in_time", str(school, "in_time"));
        u.addProperty("out_time", str(school, "out_time"));
        u.addProperty("school_radius", str(school, "school_radius"));
        u.addProperty("latitude", str(school, "latitude"));
        u.addProperty("longitude", str(school, "longitude"));
        JsonElement location = school == null ? null : school.get("location");
        boolean located = location != null && location.isJsonObject();
        u.addProperty("is_geo_location_updated", located ? 1 : 0);
        u.add("geoLocationsData", located ? location.deepCopy() : new JsonArray());
        for (Map.Entry<String, JsonElement> e : settingsOf(school).entrySet()) {
            u.add(e.getKey(), e.getValue().deepCopy());
        }
        if (staff != null) {
            u.addProperty("staff_name", str(staff, "name"));
            u.addProperty("staff_code", str(staff, "staff_code"));
            u.addProperty("staffrollnumber", str(staff, "staffrollnumber"));
            u.addProperty("gender", str(staff, "gender"));
            u.addProperty("is_face_enrolled", str(staff, "is_enrolled"));
            u.addProperty("image", str(staff, "face_image_object"));
            u.addProperty("datfile", str(staff, "face_dat_object"));
            if (!str(staff, "enrolled_date").isEmpty()) {
                u.addProperty("staff_enrolled_date", str(staff, "enrolled_date"));
            }
        }
        JsonElement menus = b.db.getAsJsonObject("menus").get(str(account, "role_id"));
        u.add("usermenus", menus == null ? new JsonArray() : menus.deepCopy());
        u.addProperty("current_time_stamp", String.valueOf(System.currentTimeMillis()));
        return u;
    }

    private JsonElement generateOtp(Backend.Req r) {
        JsonObject account = b.find("accounts", "mobile_number", str(r.body, "mobile_number"));
        JsonObject o = new JsonObject();
        if (account == null) {
            o.addProperty("status", 0);
            o.addProperty("message", "Mobile number is not registered");
            return o;
        }
        JsonArray audits = b.list("otp_audits");
        JsonObject audit = new JsonObject();
        audit.addProperty("audit_id", audits.size() + 1);
        audit.addProperty("sno", str(account, "sno"));
        audit.addProperty("OTP", String.format("%06d", random.nextInt(1000000)));
        audit.addProperty("used", false);
        audits.add(audit);
        JsonObject data = new JsonObject();
        data.addProperty("sno", account.get("sno").getAsInt());
        data.addProperty("OTP", str(audit, "OTP"));
        data.addProperty("audit_id", audit.get("audit_id").getAsInt());
        data.addProperty("role_id", str(account, "role_id"));
        data.addProperty("district_id", str(account, "district_id"));
        o.addProperty("status", 1);
        o.addProperty("message", "OTP sent to the registered mobile number");
        o.add("data", data);
        return o;
    }

    private JsonElement resetPin(Backend.Req r) {
        JsonObject audit = b.find("otp_audits", "audit_id", str(r.body, "audit_id"));
        if (audit == null || !str(audit, "sno").equals(str(r.body, "sno")) || audit.get("used").getAsBoolean()) {
            return reply("fail", "OTP verification not found");
        }
        JsonObject account = b.find("accounts", "sno", str(r.body, "sno"));
        String pin = Settings.decrypt(str(r.body, "new_pin"));
        if (account == null || pin == null || pin.isEmpty()) {
            return reply("fail", "Invalid PIN");
        }
        account.addProperty("password", pin);
        account.addProperty("is_password_updated", 1);
        audit.addProperty("used", true);
        rememberDevice(str(r.body, "mac_address"), account);
        return reply("success", "PIN reset successfully");
    }

    private JsonElement changePin(Backend.Req r) {
        JsonObject account = b.find("accounts", "sno", str(r.body, "sno"));
        JsonObject o;
        if (account == null) {
            o = reply("fail", "User not found");
        } else if (r.body.has("old_pin") && !str(account, "password").equals(Settings.decrypt(str(r.body, "old_pin")))) {
            o = reply("fail", "Current PIN is wrong");
        } else {
            // UpdatePassword sends the new PIN encrypted, ChangePassword_Activity sends it as typed.
            String pin = Settings.decrypt(str(r.body, "new_pin"));
            if (pin == null) {
                pin = str(r.body, "new_pin");
            }
            if (pin.isEmpty()) {
                o = reply("fail", "Invalid PIN");
            } else {
                account.addProperty("password", pin);
                account.addProperty("is_password_updated", 1);
                rememberDevice(str(r.body, "mac_address"), account);
                o = reply("success", "PIN changed successfully");
            }
        }
        o.addProperty("msg", str(o, "message"));
        return o;
    }

    // ------------------------------------------------------------------ school location

    private JsonElement getSchoolLocation(Backend.Req r) throws Backend.Failure {
        account(r);
        JsonObject school = b.find("schools", "school_id", r.arg("school_id", 1));
        JsonObject o = reply("success", "School location");
        JsonElement location = school == null ? null : school.get("location");
        o.add("data", location != null && location.isJsonObject() ? location.deepCopy() : new JsonArray());
        return o;
    }

    private JsonElement submitSchoolLocation(Backend.Req r) throws Backend.Failure {
        account(r);
        JsonObject school = b.find("schools", "school_id", str(r.body, "school_id"));
        if (school == null) {
            return reply("fail", "School not found");
        }
        if (str(r.body, "latitude").isEmpty() || str(r.body, "longitude").isEmpty()) {
            return reply("fail", "Location is required");
        }
        JsonObject location = new JsonObject();
        if (!str(r.body, "school_image").isEmpty()) {
            String path = "/media/school/" + str(school, "school_id") + ".jpg";
            b.media.put(path, base64(str(r.body, "school_image")));
            location.addProperty("school_image", b.selfUrl(r) + path);
        } else {
            location.addProperty("school_image", "");
        }
        location.addProperty("school_address", str(r.body, "addresss"));
        location.addProperty("location_name", str(r.body, "location_name"));
        location.addProperty("latitude", str(r.body, "latitude"));
        location.addProperty("longitude", str(r.body, "longitude"));
        school.add("location", location);
        return reply("success", "School location saved successfully");
    }

    // ------------------------------------------------------------------ object store

    private JsonElement getSignedMinioObjects(Backend.Req r) throws Backend.Failure {
        account(r);
        JsonArray out = new JsonArray();
        JsonArray objects = r.body.has("objects") ? r.body.getAsJsonArray("objects") : new JsonArray();
        for (JsonElement e : objects) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String bucket = str(o, "bucket_name");
            String name = str(o, "object_name");
            String url = "";
            if (!bucket.isEmpty() && !name.isEmpty()) {
                try {
                    url = b.store.presign(bucket, name, 3600);
                } catch (Exception ex) {
                    throw new Backend.Failure(503, "Object store unavailable: " + ex.getMessage());
                }
            }
            o.addProperty("url", url);
            o.addProperty("group", "0".equals(str(o, "fileType")));
            if (str(o, "fileName").isEmpty()) {
                o.addProperty("fileName", name.substring(name.lastIndexOf('/') + 1));
            }
            out.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("objects", out);
        return reply;
    }

    // ------------------------------------------------------------------ staff

    /** A staff row (StaffEnrollmentTable keys) with the day's attendance. */
    private JsonObject staffRow(JsonObject staff, JsonObject school, String day) {
        JsonObject row = staff.deepCopy();
        row.addProperty("staff_name", str(staff, "name"));
        row.addProperty("school_name", str(school, "school_name"));
        row.addProperty("udise_id", str(school, "udise_id"));
        row.addProperty("image", str(staff, "face_image_object"));
        row.addProperty("datfile", str(staff, "face_dat_object"));
        String in = "", out = "";
        for (JsonObject a : b.filter("staff_attendance", "uuid", str(staff, "uuid"))) {
            if (!day.equals(dayOf(str(a, "date")))) {
                continue;
            }
            String t = timeOf(str(a, "date"));
            if (in.isEmpty() || t.compareTo(in) < 0) {
                in = t;
            }
            if (out.isEmpty() || t.compareTo(out) > 0) {
                out = t;
            }
        }
        boolean present = !in.isEmpty() || b.filter("staff_attendance", "uuid", str(staff, "uuid")).stream()
                .anyMatch(a -> day.equals(dayOf(str(a, "date"))));
        row.addProperty("is_present", present ? "1" : "0");
        row.addProperty("in_time", in);
        row.addProperty("out_time", in.equals(out) ? "" : out);
        row.addProperty("io_time", out);
        return row;
    }

    private JsonElement getStaffList(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        JsonObject school = school(account);
        String day = dayOf(r.arg("date", 0));
        if (day.isEmpty()) {
            day = today();
        }
        JsonArray rows = new JsonArray();
        for (JsonObject staff : b.filter("staff", "school_id", str(account, "school_id"))) {
            rows.add(staffRow(staff, school, day));
        }
        JsonObject o = new JsonObject();
        o.add("list", rows);
        o.addProperty("group_dat_file", str(school, "staff_group_dat_file"));
        o.addProperty("group_dat_file_timestamp", school != null && school.has("staff_group_dat_file_timestamp")
                ? school.get("staff_group_dat_file_timestamp").getAsLong() : 0);
        o.addProperty("geo_location_threshold_staff_time", str(settingsOf(school), "geo_location_threshold_time"));
        o.addProperty("bucket_name_input", str(config(), "imagedat_bucket_name"));
        return o;
    }

    private JsonElement uploadStaffEnrollment(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        rememberDevice(str(r.body, "mac_address"), account);
        String schoolId = str(r.body, "school_id").isEmpty() ? str(account, "school_id") : str(r.body, "school_id");
        String bucket = str(config(), "imagedat_bucket_name");
        int saved = 0;
        JsonArray data = r.body.has("data") ? r.body.getAsJsonArray("data") : new JsonArray();
        for (JsonElement e : data) {
            JsonObject item = e.getAsJsonObject();
            JsonObject staff = b.find("staff", "uuid", str(item, "uuid"));
            JsonObject upload = new JsonObject();
            upload.addProperty("kind", "staff");
            upload.addProperty("uuid", str(item, "uuid"));
            upload.addProperty("school_id", schoolId);
            if (staff == null || !str(staff, "school_id").equals(schoolId) || has(item, "image") == null || has(item, "datFile") == null) {
                upload.addProperty("status", "rejected");
                b.list("enrolment_uploads").add(upload);
                continue;
            }
            String prefix = "staff/" + schoolId + "/" + str(item, "uuid");
            try {
                b.store.put(bucket, prefix + ".jpg", base64(str(item, "image")), "image/jpeg");
                b.store.put(bucket, prefix + ".dat", base64(str(item, "datFile")), "application/octet-stream");
                String photo = has(item, "photo_id", "photo_id1");
                if (photo != null) {
                    b.store.put(bucket, prefix + "_photo_id.jpg", base64(str(item, photo)), "image/jpeg");
                }
            } catch (Exception ex) {
                return reply("fail", "Object store unavailable: " + ex.getMessage());
            }
            staff.addProperty("face_image_object", prefix + ".jpg");
            staff.addProperty("face_dat_object", prefix + ".dat");
            staff.addProperty("is_enrolled", "1");
            staff.addProperty("enrolled_date", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            staff.addProperty("pp_id", str(item, "pp_id"));
            staff.addProperty("has_template", !str(item, "chbase64template").isEmpty());
            if (item.has("is_aadhar_verified")) {
                staff.add("is_aadhar_verified", item.get("is_aadhar_verified"));
            }
            upload.addProperty("status", "enrolled");
            b.list("enrolment_uploads").add(upload);
            saved++;
        }
        if (saved == 0) {
            return reply("fail", "No staff enrolment saved");
        }
        return reply("Success", saved + " staff enrolment(s) saved");
    }

    private JsonElement saveStaffAttendance(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        int accepted = 0, duplicate = 0, rejected = 0;
        JsonArray users = r.body.has("users") ? r.body.getAsJsonArray("users") : new JsonArray();
        for (JsonElement e : users) {
            JsonObject record = e.getAsJsonObject().deepCopy();
            JsonObject staff = b.find("staff", "uuid", str(record, "uuid"));
            String status;
            if (staff == null || dayOf(str(record, "date")).isEmpty()) {
                status = "rejected";
                rejected++;
            } else if (b.filter("staff_attendance", "uuid", str(record, "uuid")).stream()
                    .anyMatch(a -> str(a, "date").equals(str(record, "date")))) {
                duplicate++;
                continue;
            } else {
                status = "accepted";
                accepted++;
            }
            record.addProperty("status", status);
            record.addProperty("sno", str(r.body, "sno"));
            record.addProperty("uploaded_by", str(account, "username"));
            record.addProperty("received_at", System.currentTimeMillis());
            if (status.equals("accepted")) {
                b.list("staff_attendance").add(record);
            } else {
                b.list("rejected_attendance").add(record);
            }
        }
        if (accepted + duplicate == 0) {
            return reply("fail", "No attendance saved (" + rejected + " rejected)");
        }
        return reply("Success", "Attendance saved: " + accepted + " new, " + duplicate + " already saved, " + rejected + " rejected");
    }

    private JsonElement getEmployeeDetails(Backend.Req r) throws Backend.Failure {
        account(r);
        String code = r.arg("emp_code", 0);
        JsonObject staff = b.find("staff", "department_user_id", code);
        if (staff == null) {
            staff = b.find("staff", "staff_code", code);
        }
        if (staff == null) {
            staff = b.find("staff", "uuid", code);
        }
        if (staff == null || code.isEmpty()) {
            return reply("fail", "Employee not found");
        }
        JsonObject list = new JsonObject();
        list.addProperty("is_enrolled", str(staff, "is_enrolled"));
        list.addProperty("face_image_object", str(staff, "face_image_object"));
        list.addProperty("face_dat_object", str(staff, "face_dat_object"));
        list.addProperty("emp_id", str(staff, "uuid"));
        list.addProperty("name", str(staff, "name"));
        list.addProperty("emp_dep_code", str(staff, "department_user_id"));
        list.addProperty("enrolled_date", str(staff, "enrolled_date"));
        list.addProperty("uuid", staff.get("uuid").getAsLong());
        list.addProperty("staffrollnumber", str(staff, "staffrollnumber"));
        list.addProperty("enrollmentNo", str(staff, "enrollmentNo"));
        JsonObject o = reply("success", "Employee details");
        o.add("list", list);
        return o;
    }

    // ------------------------------------------------------------------ Aadhaar checks

    private JsonObject person(String userType, String userId) {
        return "student".equalsIgnoreCase(userType) ? b.find("students", "uuid", userId) : b.find("staff", "uuid", userId);
    }

    private JsonElement requestOtp(Backend.Req r) throws Backend.Failure {
        account(r);
        JsonObject person = person(str(r.body, "user_type"), str(r.body, "user_id"));
        if (person == null) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "fail");
            o.addProperty("msg", "User not found");
            return o;
        }
        JsonObject t = new JsonObject();
        t.addProperty("trans_id", UUID.randomUUID().toString());
        t.addProperty("user_id", str(r.body, "user_id"));
        t.addProperty("user_type", str(r.body, "user_type"));
        t.addProperty("mode", "OTP");
        // The OTP is only stored in the transaction and nothing sends it; for Aadhaar, UIDAI sends
        // the OTP to the linked mobile number.
        t.addProperty("otp", String.format("%06d", random.nextInt(1000000)));
        t.addProperty("verified", false);
        b.list("aadhaar_transactions").add(t);
        JsonObject o = reply("success", "OTP sent to the mobile number linked with Aadhaar");
        o.addProperty("trans_id", str(t, "trans_id"));
        return o;
    }

    private JsonElement verifyOtp(Backend.Req r) throws Backend.Failure {
        account(r);
        JsonObject t = b.find("aadhaar_transactions", "trans_id", str(r.body, "trans_id"));
        if (t == null || !str(t, "user_id").equals(str(r.body, "user_id"))) {
            return reply("fail", "Transaction not found");
        }
        String sent = str(r.body, "otp");
        // This is checked against the stored OTP only; in Aadhaar OTP authentication, UIDAI checks
        // the OTP.
        if (sent.isEmpty() || Long.parseLong(str(t, "otp")) != parseLong(sent)) {
            return reply("fail", "Invalid OTP");
        }
        t.addProperty("verified", true);
        JsonObject person = person(str(t, "user_type"), str(t, "user_id"));
        if (person != null) {
            person.addProperty("is_aadhar_verified", true);
        }
        return reply("success", "Aadhaar verified successfully");
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JsonElement aadhaarBioAuth(Backend.Req r) throws Backend.Failure {
        account(r);
        JsonObject person = person(str(r.body, "user_type"), str(r.body, "user_id"));
        if (person == null) {
            return reply("fail", "User not found");
        }
        // Nothing here matches the fingerprint. Aadhaar biometric authentication is decided by
        // UIDAI against its records, while this passes any well-formed PidData with errCode 0 or
        // none and non-empty Data, even unencrypted.
        String error = checkPid(str(r.body, "pid_data"));
        JsonObject t = new JsonObject();
        t.addProperty("trans_id", UUID.randomUUID().toString());
        t.addProperty("user_id", str(r.body, "user_id"));
        t.addProperty("user_type", str(r.body, "user_type"));
        t.addProperty("mode", str(r.body, "mode"));
        t.addProperty("verified", error == null);
        b.list("aadhaar_transactions").add(t);
        if (error != null) {
            return reply("fail", error);
        }
        person.addProperty("is_aadhar_verified", true);
        return reply("success", "Aadhaar biometric authentication successful");
    }

    /** Checks a PID block from the RD service: a PidData root, Resp errCode 0, a non-empty Data. */
    private static String checkPid(String xml) {
        if (xml.isEmpty()) {
            return "PID data is missing";
        }
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            Element root = doc.getDocumentElement();
            if (!"PidData".equals(root.getTagName())) {
                return "PID data is not a PidData block";
            }
            NodeList resp = root.getElementsByTagName("Resp");
            if (resp.getLength() > 0) {
                String code = ((Element) resp.item(0)).getAttribute("errCode");
                if (!code.isEmpty() && !code.equals("0")) {
                    return "Capture failed (errCode " + code + ")";
                }
            }
            NodeList data = root.getElementsByTagName("Data");
            if (data.getLength() == 0 || data.item(0).getTextContent().trim().isEmpty()) {
                return "PID data holds no biometric data";
            }
            return null;
        } catch (Exception e) {
            return "PID data is not valid XML";
        }
    }

    // ------------------------------------------------------------------ students and classes

    private JsonObject section(String id) {
        return b.find("class_sections", "school_class_id", id);
    }

    /** Whether a student is present on a day, and the last time taken ("" when absent). */
    private String[] studentDay(String uuid, String day) {
        String time = "";
        boolean present = false;
        for (JsonObject a : b.filter("student_attendance", "uuid", uuid)) {
            if (!day.equals(dayOf(str(a, "date")))) {
                continue;
            }
            present = !"absent".equalsIgnoreCase(str(a, "action_type"));
            String t = timeOf(str(a, "date"));
            time = present ? (t.isEmpty() ? str(a, "date") : t) : "";
        }
        return new String[]{present ? "1" : "0", time};
    }

    private JsonElement getStudentList(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        JsonObject school = school(account);
        String sectionId = r.arg("class_section_id", 0);
        JsonObject section = section(sectionId);
        if (section == null || !str(section, "school_id").equals(str(account, "school_id"))) {
            throw new Backend.Failure(404, "Class section not found");
        }
        String day = dayOf(r.arg("date", 1));
        if (day.isEmpty()) {
            day = today();
        }
        JsonArray rows = new JsonArray();
        for (JsonObject s : b.filter("students", "school_class_id", sectionId)) {
            JsonObject row = s.deepCopy();
            String[] d = studentDay(str(s, "uuid"), day);
            row.addProperty("is_present", Integer.parseInt(d[0]));
            row.addProperty("io_time", d[1]);
            // where the face files are (the app names its local copies after the last part)
            String bucket = str(config(), "imagedat_bucket_name");
            for (String kind : new String[]{"face_image", "face_dat"}) {
                String name = str(s, kind + "_object");
                row.addProperty(kind, name.isEmpty() ? "" : b.store.url() + "/" + bucket + "/" + name);
            }
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("list", rows);
        o.addProperty("group_dat_file", str(section, "group_dat_file"));
        o.addProperty("group_dat_file_timestamp", section.has("group_dat_file_timestamp") ? section.get("group_dat_file_timestamp").getAsLong() : 0);
        o.addProperty("bucket_name_output", str(config(), "group_bucket_name"));
        o.addProperty("bucket_name_input", str(config(), "imagedat_bucket_name"));
        JsonObject settings = settingsOf(school);
        o.addProperty("is_landscape_enabled", settings.has("is_landscape_enabled") && settings.get("is_landscape_enabled").getAsBoolean());
        o.addProperty("geo_location_threshold_time", settings.has("geo_location_threshold_time") ? settings.get("geo_location_threshold_time").getAsInt() : 60);
        return o;
    }

    private JsonElement uploadEnrollmentData(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        rememberDevice(str(r.body, "mac_address"), account);
        String schoolId = str(r.body, "school_id").isEmpty() ? str(account, "school_id") : str(r.body, "school_id");
        String sectionId = str(r.body, "school_class_section_id");
        String bucket = str(config(), "imagedat_bucket_name");
        int saved = 0;
        JsonArray data = r.body.has("data") ? r.body.getAsJsonArray("data") : new JsonArray();
        for (JsonElement e : data) {
            JsonObject item = e.getAsJsonObject();
            JsonObject student = b.find("students", "uuid", str(item, "uuid"));
            JsonObject upload = new JsonObject();
            upload.addProperty("kind", "student");
            upload.addProperty("uuid", str(item, "uuid"));
            upload.addProperty("school_class_section_id", sectionId);
            if (student == null || !str(student, "school_id").equals(schoolId) || has(item, "image") == null || has(item, "datFile") == null) {
                upload.addProperty("status", "rejected");
                b.list("enrolment_uploads").add(upload);
                continue;
            }
            String prefix = "student/" + schoolId + "/" + str(student, "school_class_id") + "/" + str(item, "uuid");
            try {
                b.store.put(bucket, prefix + ".jpg", base64(str(item, "image")), "image/jpeg");
                b.store.put(bucket, prefix + ".dat", base64(str(item, "datFile")), "application/octet-stream");
                String photo = has(item, "photo_id", "photo_id1");
                if (photo != null) {
                    b.store.put(bucket, prefix + "_photo_id.jpg", base64(str(item, photo)), "image/jpeg");
                }
            } catch (Exception ex) {
                return reply("fail", "Object store unavailable: " + ex.getMessage());
            }
            student.addProperty("face_image_object", prefix + ".jpg");
            student.addProperty("face_dat_object", prefix + ".dat");
            student.addProperty("is_face_enrolled", 1);
            student.addProperty("enrolled_date", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            student.addProperty("pp_id", str(item, "pp_id"));
            student.addProperty("has_template", !str(item, "chbase64template").isEmpty());
            upload.addProperty("status", "enrolled");
            b.list("enrolment_uploads").add(upload);
            saved++;
        }
        if (saved == 0) {
            return reply("fail", "No student enrolment saved");
        }
        return reply("Success", saved + " student enrolment(s) saved");
    }

    private JsonElement getClassSections(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        String userType = r.arg("user_type", 0);
        JsonObject staff = staffOf(account);
        List<String> assigned = new ArrayList<>();
        if (staff != null) {
            for (JsonObject s : b.filter("staff_subjects", "user_id", str(staff, "uuid"))) {
                assigned.add(str(s, "school_class_section_id"));
            }
        }
        String day = today();
        JsonArray out = new JsonArray();
        for (JsonObject section : b.filter("class_sections", "school_id", str(account, "school_id"))) {
            String id = str(section, "school_class_id");
            boolean mine = assigned.contains(id);
            if (userType.equalsIgnoreCase("staffavailable") ? mine
                    : !userType.equalsIgnoreCase("school") && staff != null && !mine) {
                continue;
            }
            int total = 0, enrolled = 0, attended = 0;
            for (JsonObject s : b.filter("students", "school_class_id", id)) {
                total++;
                if ("1".equals(str(s, "is_face_enrolled"))) {
                    enrolled++;
                }
                if ("1".equals(studentDay(str(s, "uuid"), day)[0])) {
                    attended++;
                }
            }
            JsonObject o = section.deepCopy();
            o.addProperty("total", total);
            o.addProperty("enrolled", enrolled);
            o.addProperty("attended", String.valueOf(attended));
            o.addProperty("enrolled_percentage", total == 0 ? 0 : enrolled * 100 / total);
            int attendedPercent = total == 0 ? 0 : attended * 100 / total;
            o.addProperty("attended_percentage", String.valueOf(attendedPercent));
            o.addProperty("color_code", attendedPercent >= 75 ? "#4CAF50" : attendedPercent >= 50 ? "#FFC107" : "#F44336");
            if (!o.has("status")) {
                o.addProperty("status", "active");
            }
            out.add(o);
        }
        return out;
    }

    private JsonElement saveStudentAttendance(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        int accepted = 0, duplicate = 0, rejected = 0;
        JsonArray users = r.body.has("users") ? r.body.getAsJsonArray("users") : new JsonArray();
        for (JsonElement e : users) {
            JsonObject record = e.getAsJsonObject().deepCopy();
            JsonObject student = b.find("students", "uuid", str(record, "uuid"));
            if (student == null || dayOf(str(record, "date")).isEmpty()) {
                record.addProperty("status", "rejected");
                b.list("rejected_attendance").add(record);
                rejected++;
                continue;
            }
            if (b.filter("student_attendance", "uuid", str(record, "uuid")).stream()
                    .anyMatch(a -> str(a, "date").equals(str(record, "date")) && str(a, "period_id").equals(str(record, "period_id"))
                            && str(a, "action_type").equals(str(record, "action_type")))) {
                duplicate++;
                continue;
            }
            if (!record.has("action_type")) {
                record.addProperty("action_type", "present");
            }
            if (!record.has("class_section_id")) {
                record.addProperty("class_section_id", str(student, "school_class_id"));
            }
            record.addProperty("status", "accepted");
            record.addProperty("via", r.name);
            record.addProperty("sno", str(r.body, "sno"));
            record.addProperty("uploaded_by", str(account, "username"));
            record.addProperty("received_at", System.currentTimeMillis());
            b.list("student_attendance").add(record);
            accepted++;
        }
        if (accepted + duplicate == 0) {
            return reply("fail", "No attendance saved (" + rejected + " rejected)");
        }
        return reply("Success", "Attendance saved: " + accepted + " new, " + duplicate + " already saved, " + rejected + " rejected");
    }

    private JsonElement syncPeriodAttendance(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        rememberDevice(str(r.body, "mac_address"), account);
        int saved = 0;
        JsonArray data = r.body.has("data") ? r.body.getAsJsonArray("data") : new JsonArray();
        for (JsonElement e : data) {
            JsonObject record = e.getAsJsonObject().deepCopy();
            if (section(str(record, "class_id")) == null) {
                continue;
            }
            record.addProperty("school_id", str(r.body, "school_id"));
            record.addProperty("sno", str(r.body, "sno"));
            record.addProperty("received_at", System.currentTimeMillis());
            b.list("period_attendance").add(record);
            saved++;
        }
        if (saved == 0) {
            return reply("fail", "No period attendance saved");
        }
        return reply("success", saved + " period attendance record(s) saved");
    }

    private JsonElement saveGroupDat(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        JsonObject school = school(account);
        String bucket = str(config(), "group_bucket_name");
        int saved = 0;
        JsonArray data = r.body.has("data") ? r.body.getAsJsonArray("data") : new JsonArray();
        for (JsonElement e : data) {
            JsonObject item = e.getAsJsonObject();
            String classId = str(item, "class_id");
            if (str(item, "group_dat").isEmpty()) {
                continue;
            }
            JsonObject section = section(classId);
            JsonObject owner = section != null ? section : school;
            if (owner == null) {
                continue;
            }
            String name = section != null ? "group/" + str(account, "school_id") + "/" + classId + ".dat"
                    : "group/" + str(account, "school_id") + "/staff.dat";
            try {
                b.store.put(bucket, name, base64(str(item, "group_dat")), "application/octet-stream");
            } catch (Exception ex) {
                return reply("fail", "Object store unavailable: " + ex.getMessage());
            }
            String prefix = section != null ? "" : "staff_";
            owner.addProperty(prefix + "group_dat_file", name);
            owner.addProperty(prefix + "group_dat_file_timestamp", System.currentTimeMillis());
            saved++;
        }
        if (saved == 0) {
            return reply("fail", "No group data saved");
        }
        return reply("success", "Group data saved for " + saved + " class(es)");
    }

    // ------------------------------------------------------------------ time table and links

    private JsonElement getTimeTable(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        JsonObject staff = staffOf(account);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : b.filter("timetable", "school_id", str(account, "school_id"))) {
            if (staff == null || str(t, "staff_uuid").equals(str(staff, "uuid"))) {
                rows.add(t);
            }
        }
        if (rows.isEmpty()) {
            return reply("fail", "No time table found");
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Time table</title></head><body>");
        html.append("<h2>").append(escape(str(school(account), "school_name"))).append("</h2><table border=\"1\">");
        html.append("<tr><th>Day</th><th>Period</th><th>Time</th><th>Class</th><th>Subject</th><th>Teacher</th></tr>");
        for (JsonObject t : rows) {
            JsonObject section = section(str(t, "school_class_section_id"));
            JsonObject subject = b.find("subjects", "subject_id", str(t, "subject_id"));
            JsonObject teacher = b.find("staff", "uuid", str(t, "staff_uuid"));
            html.append("<tr><td>").append(escape(str(t, "day"))).append("</td><td>").append(escape(str(t, "period")))
                    .append("</td><td>").append(escape(str(t, "start") + " - " + str(t, "end")))
                    .append("</td><td>").append(escape(str(section, "class_section")))
                    .append("</td><td>").append(escape(str(subject, "subject_name")))
                    .append("</td><td>").append(escape(str(teacher, "name"))).append("</td></tr>");
        }
        html.append("</table></body></html>");
        String path = "/timetable/" + str(account, "school_id") + (staff == null ? "" : "-" + str(staff, "uuid")) + ".html";
        b.media.put(path, html.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject pdf = new JsonObject();
        pdf.addProperty("webview_url", b.selfUrl(r) + path);
        JsonObject o = reply("success", "successfully");
        o.add("pdf_data", pdf);
        return o;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private JsonElement getNotificationLinks() {
        JsonObject o = reply("success", "Notification links");
        JsonElement links = config().get("links_data");
        o.add("links_data", links == null ? new JsonArray() : links.deepCopy());
        return o;
    }

    // ------------------------------------------------------------------ leaves

    private JsonElement getStaffAndStudents(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        JsonObject type = b.find("user_types", "user_type_id", r.arg("user_type_id", 1));
        JsonArray out = new JsonArray();
        if (type == null) {
            return out;
        }
        boolean students = "student".equalsIgnoreCase(str(type, "user_type"));
        List<JsonObject> people = students ? b.filter("students", "school_class_id", r.arg("class_id", 0))
                : b.filter("staff", "school_id", str(account, "school_id"));
        for (JsonObject p : people) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(p, "uuid"));
            o.addProperty("name", str(p, "name"));
            o.addProperty("gender", str(p, "gender"));
            out.add(o);
        }
        return out;
    }

    private int allowedDays(JsonObject leaveType, String staffUuid) {
        JsonObject balances = b.db.has("leave_balances") ? b.db.getAsJsonObject("leave_balances") : new JsonObject();
        JsonObject own = balances.has(staffUuid) ? balances.getAsJsonObject(staffUuid) : null;
        String id = str(leaveType, "leave_type_id");
        if (own != null && own.has(id)) {
            return own.get(id).getAsInt();
        }
        return leaveType.get("days").getAsInt();
    }

    private int usedDays(String leaveTypeId, String userId) {
        int used = 0;
        for (JsonObject l : b.filter("leaves", "user_id", userId)) {
            if (str(l, "leave_type_id").equals(leaveTypeId) && !"Rejected".equals(str(l, "status"))) {
                used += l.get("no_of_days").getAsInt();
            }
        }
        return used;
    }

    private JsonElement saveLeave(Backend.Req r, boolean bySchool) throws Backend.Failure {
        JsonObject account = account(r);
        JsonObject body = r.body;
        boolean student = false;
        if (bySchool) {
            JsonObject type = b.find("user_types", "user_type_id", str(body, "user_type_id"));
            student = type != null && "student".equalsIgnoreCase(str(type, "user_type"));
        }
        String userId = str(body, "user_id");
        if (userId.isEmpty() && staffOf(account) != null) {
            userId = str(staffOf(account), "uuid");
        }
        JsonObject person = student ? b.find("students", "uuid", userId) : b.find("staff", "uuid", userId);
        if (person == null) {
            return reply("fail", "User not found");
        }
        JsonObject leaveType = b.find("leave_types", "leave_type_id", str(body, "leave_type_id"));
        if (leaveType == null) {
            return reply("fail", "Leave type not found");
        }
        LocalDate from, to;
        try {
            from = LocalDate.parse(dayOf(str(body, "from_date")));
            to = LocalDate.parse(dayOf(str(body, "to_date")));
        } catch (RuntimeException e) {
            return reply("fail", "Invalid dates");
        }
        if (to.isBefore(from)) {
            return reply("fail", "Please select a valid date range");
        }
        String gender = str(person, "gender");
        if (gender.equalsIgnoreCase("Male") && "0".equals(str(leaveType, "male_applicable"))
                || gender.equalsIgnoreCase("Female") && "0".equals(str(leaveType, "female_applicable"))) {
            return reply("fail", str(leaveType, "leave_name") + " is not applicable");
        }
        int days = (int) ChronoUnit.DAYS.between(from, to) + 1;
        for (JsonObject l : b.filter("leaves", "user_id", userId)) {
            if (!"Rejected".equals(str(l, "status")) && !LocalDate.parse(str(l, "from_date")).isAfter(to)
                    && !LocalDate.parse(str(l, "to_date")).isBefore(from)) {
                return reply("fail", "Leave already applied for these dates");
            }
        }
        if (!student) {
            int left = allowedDays(leaveType, userId) - usedDays(str(leaveType, "leave_type_id"), userId);
            if (days > left) {
                return reply("fail", "Insufficient leave balance: " + left + " day(s) left");
            }
        }
        JsonObject leave = new JsonObject();
        leave.addProperty("leave_id", b.list("leaves").size() + 1);
        leave.addProperty("user_id", userId);
        leave.addProperty("user_type", student ? "Student" : "Staff");
        leave.addProperty("leave_type_id", str(leaveType, "leave_type_id"));
        leave.addProperty("leave_type", str(leaveType, "leave_name"));
        leave.addProperty("from_date", from.toString());
        leave.addProperty("to_date", to.toString());
        leave.addProperty("no_of_days", days);
        leave.addProperty("reason", str(body, "reason"));
        leave.addProperty("status", bySchool ? "Approved" : "Pending");
        leave.addProperty("applied_date", today());
        leave.addProperty("remarks", "");
        int documents = body.has("documents") && body.get("documents").isJsonArray() ? body.getAsJsonArray("documents").size()
                : (str(body, "leave_document").isEmpty() ? 0 : 1);
        leave.addProperty("documents", documents);
        for (String key : new String[]{"maternity_leave_dod", "maternity_leave_for_child", "maternity_leave_availed_previously",
                "child_care_leave_dob", "child_care_leave_age_of_child", "child_care_leave_for_child"}) {
            if (body.has(key)) {
                leave.add(key, body.get(key));
            }
        }
        leave.addProperty("applied_by", str(account, "username"));
        b.list("leaves").add(leave);
        return reply("Success", bySchool ? "Leave created successfully" : "Leave applied successfully");
    }

    private JsonElement getStaffLeaves(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        JsonObject staff = staffOf(account);
        JsonObject o = new JsonObject();
        JsonArray types = new JsonArray();
        JsonArray applied = new JsonArray();
        if (staff != null) {
            String uuid = str(staff, "uuid");
            String gender = str(staff, "gender");
            for (JsonElement e : b.list("leave_types")) {
                JsonObject t = e.getAsJsonObject();
                if (gender.equalsIgnoreCase("Male") && "0".equals(str(t, "male_applicable"))
                        || gender.equalsIgnoreCase("Female") && "0".equals(str(t, "female_applicable"))) {
                    continue;
                }
                JsonObject lt = new JsonObject();
                lt.addProperty("type", str(t, "leave_name"));
                lt.addProperty("leave_type", str(t, "leave_type_id"));
                lt.addProperty("count", allowedDays(t, uuid) - usedDays(str(t, "leave_type_id"), uuid));
                types.add(lt);
            }
            List<JsonObject> leaves = b.filter("leaves", "user_id", uuid);
            for (int i = leaves.size() - 1; i >= 0; i--) {
                JsonObject l = leaves.get(i);
                JsonObject a = new JsonObject();
                for (String key : new String[]{"leave_type", "applied_date", "from_date", "to_date", "status", "remarks"}) {
                    a.addProperty(key, str(l, key));
                }
                a.addProperty("no_of_days", str(l, "no_of_days"));
                applied.add(a);
            }
        }
        o.add("leave_type", types);
        o.add("applied_leaves", applied);
        return o;
    }

    // ------------------------------------------------------------------ mid-day meal

    private JsonElement submitMdmReport(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        String type = str(r.body, "type");
        if (!type.equals("daily") && !type.equals("monthly")) {
            return reply("fail", "Unknown report type");
        }
        String period = type.equals("daily") ? today() : YearMonth.now().toString();
        for (JsonObject m : b.filter("mdm_reports", "school_id", str(account, "school_id"))) {
            if (str(m, "type").equals(type) && str(m, "period").equals(period)) {
                return reply("fail", type.equals("daily") ? "Report already submitted for today" : "Report already submitted for this month");
            }
        }
        JsonObject report = r.body.deepCopy();
        report.addProperty("school_id", str(account, "school_id"));
        report.addProperty("period", period);
        report.addProperty("submitted_by", str(account, "username"));
        report.addProperty("received_at", System.currentTimeMillis());
        b.list("mdm_reports").add(report);
        return reply("success", "Data saved successfully");
    }

    // ------------------------------------------------------------------ subjects

    private JsonElement getStaffSubjects(Backend.Req r) {
        String userId = r.arg("user_id", 0);
        Map<String, JsonObject> bySubject = new LinkedHashMap<>();
        for (JsonObject s : b.filter("staff_subjects", "user_id", userId)) {
            JsonObject subject = b.find("subjects", "subject_id", str(s, "subject_id"));
            String name = subject == null ? "" : str(subject, "subject_name");
            JsonObject item = bySubject.get(name);
            if (item == null) {
                item = new JsonObject();
                item.addProperty("subject_name", name);
                item.add("class_data", new JsonArray());
                item.addProperty("covered_total", 0);
                bySubject.put(name, item);
            }
            JsonObject section = section(str(s, "school_class_section_id"));
            JsonObject c = new JsonObject();
            c.addProperty("class_name", str(section, "class_name"));
            c.addProperty("section_name", str(section, "section_name"));
            c.addProperty("class_subject", name);
            c.addProperty("school_class_section_id", str(s, "school_class_section_id"));
            c.addProperty("subject_covered", str(s, "syllabus_covered"));
            item.getAsJsonArray("class_data").add(c);
            item.addProperty("covered_total", item.get("covered_total").getAsInt() + parseInt(str(s, "syllabus_covered")));
        }
        JsonArray out = new JsonArray();
        for (JsonObject item : bySubject.values()) {
            JsonArray classes = item.getAsJsonArray("class_data");
            List<String> texts = new ArrayList<>();
            for (JsonElement c : classes) {
                texts.add(str(c.getAsJsonObject(), "class_name") + " " + str(c.getAsJsonObject(), "section_name"));
            }
            item.addProperty("class_text", String.join(", ", texts));
            item.addProperty("syllabus_covered", String.valueOf(item.remove("covered_total").getAsInt() / classes.size()));
            out.add(item);
        }
        return out;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonElement addSubject(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        String userId = str(r.body, "user_id");
        JsonObject section = section(str(r.body, "school_class_section_id"));
        if (b.find("staff", "uuid", userId) == null || section == null || !str(section, "school_id").equals(str(account, "school_id"))) {
            return reply("fail", "Class or staff not found");
        }
        for (JsonObject s : b.filter("staff_subjects", "user_id", userId)) {
            if (str(s, "school_class_section_id").equals(str(section, "school_class_id"))
                    && str(s, "subject_id").equals(str(r.body, "subject_id"))) {
                return reply("fail", "Class already added");
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("user_id", userId);
        s.addProperty("subject_id", str(r.body, "subject_id"));
        s.addProperty("school_class_section_id", str(section, "school_class_id"));
        s.addProperty("syllabus_covered", "0");
        b.list("staff_subjects").add(s);
        return reply("Success", "Class added successfully");
    }

    // ------------------------------------------------------------------ reports

    private JsonElement getStaffAttendance(Backend.Req r) throws Backend.Failure {
        JsonObject account = account(r);
        JsonObject staff = staffOf(account);
        if (staff == null) {
            throw new Backend.Failure(404, "No staff record for this account");
        }
        YearMonth month;
        try {
            month = YearMonth.of(Integer.parseInt(r.arg("year", 1)), Integer.parseInt(r.arg("month", 0)));
        } catch (RuntimeException e) {
            throw new Backend.Failure(400, "Invalid month or year");
        }
        String uuid = str(staff, "uuid");
        List<JsonObject> approved = new ArrayList<>();
        for (JsonObject l : b.filter("leaves", "user_id", uuid)) {
            if ("Approved".equals(str(l, "status"))) {
                approved.add(l);
            }
        }
        JsonArray data = new JsonArray();
        LocalDate last = month.atEndOfMonth().isAfter(LocalDate.now()) ? LocalDate.now() : month.atEndOfMonth();
        for (LocalDate d = month.atDay(1); !d.isAfter(last); d = d.plusDays(1)) {
            JsonObject row = staffRow(staff, null, d.toString());
            String status, color;
            LocalDate day = d;
            if ("1".equals(str(row, "is_present"))) {
                status = "Present";
                color = "#4CAF50";
            } else if (approved.stream().anyMatch(l -> !LocalDate.parse(str(l, "from_date")).isAfter(day)
                    && !LocalDate.parse(str(l, "to_date")).isBefore(day))) {
                status = "Leave";
                color = "#FF9800";
            } else if (d.getDayOfWeek() == DayOfWeek.SUNDAY) {
                status = "Holiday";
                color = "#9E9E9E";
            } else {
                status = "Absent";
                color = "#F44336";
            }
            JsonObject o = new JsonObject();
            o.addProperty("date", d.toString());
            o.addProperty("in_time", str(row, "in_time"));
            o.addProperty("out_time", str(row, "out_time"));
            o.addProperty("status", status);
            o.addProperty("bgcolor", color);
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("staff_name", str(staff, "name"));
        o.addProperty("department_teacher_id", str(staff, "department_user_id"));
        o.add("data", data);
        return o;
    }
}
