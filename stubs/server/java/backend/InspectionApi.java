// Stand-in for the app's backend, written from the app's calls: the endpoints of api/AppSession
// (the inspection module), with the headers InspectionManager.buildRequestHeaders sends.
package backend;

import static backend.Backend.reply;
import static backend.Backend.str;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class InspectionApi {
    /** Endpoint → the service_code InspectionManager.buildRequestHeaders gives it. */
    private static final Map<String, String> SERVICE_CODES = new HashMap<>();

    static {
        SERVICE_CODES.put("getInspectionList", "RDM000210000001");
        SERVICE_CODES.put("getSchoolCompleteInspections", "RD001720000000");
        SERVICE_CODES.put("submitInspection", "RDM000220000000");
        SERVICE_CODES.put("getConfig", "RDM000110000011");
        SERVICE_CODES.put("getMeetingsList", "RDM000310000001");
        SERVICE_CODES.put("getComplaintsList", "RDM000410000001");
        SERVICE_CODES.put("submitMeeting", "RDM000320000001");
        SERVICE_CODES.put("submitComplaint", "RDM000420000001");
    }

    private final Backend b;

    InspectionApi(Backend backend) {
        this.b = backend;
    }

    boolean handles(String name) {
        return SERVICE_CODES.containsKey(name);
    }

    JsonElement handle(Backend.Req r) throws Backend.Failure {
        if (!SERVICE_CODES.get(r.name).equals(r.header("service_code"))) {
            throw new Backend.Failure(400, "Wrong service_code for " + r.name);
        }
        if (r.name.equals("getConfig")) {
            // The staff home asks for the module's settings before the module holds a token (no Authorization header).
            return getConfig();
        }
        String token = r.header("Authorization");
        JsonObject entry = token == null ? null : b.find("tokens", "token", token.trim());
        if (entry == null) {
            throw new Backend.Failure(401, "Unauthorized");
        }
        JsonObject account = b.find("accounts", "username", str(entry, "username"));
        String userId = r.header("User_ID");
        if (userId == null || userId.isEmpty()) {
            userId = str(account, "department_user_id");
        }
        switch (r.name) {
            case "getInspectionList": return getInspectionList(userId);
            case "getSchoolCompleteInspections": return getSchoolCompleteInspections(account, userId);
            case "submitInspection": return submitInspection(r, userId);
            case "getMeetingsList": return history("meetings", userId, "Meetings");
            case "getComplaintsList": return history("complaints", userId, "Complaints");
            case "submitMeeting": return submit(r, userId, "meetings", "Meeting Created Successfully!");
            case "submitComplaint": return submit(r, userId, "complaints", "Complaint Created Successfully!");
            default: throw new Backend.Failure(404, "No endpoint " + r.name);
        }
    }

    private JsonElement getConfig() {
        JsonObject config = b.db.getAsJsonObject("inspection_config").deepCopy();
        config.addProperty("bucket_name", Settings.inspectionBucket());
        config.addProperty("end_point", b.store.url());
        config.addProperty("current_time_stamp", System.currentTimeMillis());
        return config;
    }

    /** Scheduled inspections of this inspector that have not been submitted yet. */
    private JsonElement getInspectionList(String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject i : b.filter("inspections", "inspector_id", userId)) {
            if (b.find("submitted_inspections", "unique_inspection_id", str(i, "unique_inspection_id")) == null) {
                JsonObject copy = i.deepCopy();
                copy.addProperty("synced", false);
                out.add(copy);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("response", out);
        return o;
    }

    /** Submitted inspections of the caller's school (its UDISE code) or of the caller. */
    private JsonElement getSchoolCompleteInspections(JsonObject account, String userId) {
        JsonObject school = b.find("schools", "school_id", str(account, "school_id"));
        String dise = str(school, "udise_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : b.list("submitted_inspections")) {
            JsonObject i = e.getAsJsonObject();
            if ((!dise.isEmpty() && dise.equals(str(i, "dseCode"))) || userId.equals(str(i, "userId"))) {
                JsonObject copy = i.deepCopy();
                withMediaUrls(copy);
                out.add(copy);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("response", out);
        return o;
    }

    private JsonElement submitInspection(Backend.Req r, String userId) {
        JsonObject inspection = r.body.deepCopy();
        String id = str(inspection, "unique_inspection_id");
        if (id.isEmpty() || !inspection.has("categories")) {
            return reply("fail", "Inspection is incomplete");
        }
        JsonArray submitted = b.list("submitted_inspections");
        for (int i = 0; i < submitted.size(); i++) {
            if (id.equals(str(submitted.get(i).getAsJsonObject(), "unique_inspection_id"))) {
                submitted.remove(i);
                break;
            }
        }
        JsonObject scheduled = b.find("inspections", "unique_inspection_id", id);
        if (scheduled != null) {
            for (String key : new String[]{"inspection_type", "inspection_description", "schoolName", "districtName", "blockName", "clusterName"}) {
                if (!inspection.has(key) && scheduled.has(key)) {
                    inspection.add(key, scheduled.get(key));
                }
            }
        }
        inspection.addProperty("synced", true);
        inspection.addProperty("submitted_by", userId);
        inspection.addProperty("received_at", LocalDateTime.now().withNano(0).toString());
        submitted.add(inspection);
        return reply("success", "Activity Completed Successfully!");
    }

    private JsonElement submit(Backend.Req r, String userId, String listName, String message) {
        JsonObject record = r.body.deepCopy();
        if (str(record, "title").isEmpty()) {
            return reply("fail", "Title is required");
        }
        if (str(record, "id").isEmpty()) {
            record.addProperty("id", UUID.randomUUID().toString());
        }
        if (str(record, "userId").isEmpty() || "0".equals(str(record, "userId"))) {
            record.addProperty("userId", Long.parseLong(userId));
        }
        if (listName.equals("complaints") && str(record, "complaint_status").isEmpty()) {
            record.addProperty("complaint_status", "Open");
        }
        JsonObject masters = b.db.getAsJsonObject("inspection_config");
        if (listName.equals("meetings")) {
            JsonObject type = findIn(masters.getAsJsonArray("meeting_masters"), "meeting_type_id", str(record, "meetingTypeId"));
            record.addProperty("meetingType", str(type, "meeting_type"));
        } else {
            JsonObject type = findIn(masters.getAsJsonArray("complaint_masters"), "complaint_type_id", str(record, "complaintTypeId"));
            record.addProperty("complaintType", str(type, "complaint_type"));
        }
        if (str(record, "created_date").isEmpty()) {
            record.addProperty("created_date", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        }
        JsonArray list = b.list(listName);
        for (int i = 0; i < list.size(); i++) {
            if (str(record, "id").equals(str(list.get(i).getAsJsonObject(), "id"))) {
                list.remove(i);
                break;
            }
        }
        list.add(record);
        return reply("success", message);
    }

    private static JsonObject findIn(JsonArray array, String field, String value) {
        if (array != null) {
            for (JsonElement e : array) {
                if (value.equals(str(e.getAsJsonObject(), field))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonElement history(String listName, String userId, String what) {
        JsonArray out = new JsonArray();
        for (JsonObject m : b.filter(listName, "userId", userId)) {
            JsonObject copy = m.deepCopy();
            copy.addProperty("synced", true);
            withMediaUrls(copy);
            out.add(copy);
        }
        JsonObject o = reply("success", what + " list");
        o.add("response", out);
        return o;
    }

    /**
     * Gives each media item (an object with "mediaName") a signed onlineMediaPath when the app has
     * uploaded a file of that name into the inspection bucket (keys end with "/" + file name).
     */
    private void withMediaUrls(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                withMediaUrls(item);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            String name = str(o, "mediaName");
            if (!name.isEmpty()) {
                try {
                    String key = b.store.findByFileName(Settings.inspectionBucket(), name);
                    if (key != null) {
                        o.addProperty("onlineMediaPath", b.store.presign(Settings.inspectionBucket(), key, 3600));
                        o.addProperty("isSynced", true);
                    }
                } catch (Exception ignored) {
                    // Without the object store the item is listed without a URL.
                }
            }
            for (Map.Entry<String, JsonElement> child : o.entrySet()) {
                if (!child.getValue().isJsonPrimitive()) {
                    withMediaUrls(child.getValue());
                }
            }
        }
    }
}
