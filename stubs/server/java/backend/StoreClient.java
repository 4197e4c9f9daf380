// Stand-in for the app's backend, written from the app's calls: the backend's own client of the
// object store (the same MinIO 6 client the app uses), for enrolment files and signed URLs.
package backend;

import java.io.ByteArrayInputStream;
import java.util.HashSet;
import java.util.Set;

import io.minio.MinioClient;
import io.minio.Result;
import io.minio.http.Method;
import io.minio.messages.Item;

final class StoreClient {
    private final String url;
    private final Set<String> knownBuckets = new HashSet<>();
    private MinioClient client;

    StoreClient(String url) {
        this.url = url;
    }

    String url() {
        return url;
    }

    private synchronized MinioClient client() throws Exception {
        if (client == null) {
            client = new MinioClient(url, Settings.accessKey(), Settings.secretKey(), Settings.region());
        }
        return client;
    }

    private synchronized void ensureBucket(String bucket) throws Exception {
        if (knownBuckets.contains(bucket)) {
            return;
        }
        if (!client().bucketExists(bucket)) {
            client().makeBucket(bucket);
        }
        knownBuckets.add(bucket);
    }

    void put(String bucket, String name, byte[] data, String contentType) throws Exception {
        ensureBucket(bucket);
        client().putObject(bucket, name, new ByteArrayInputStream(data), (long) data.length, contentType);
    }

    /** A signed GET URL, made as the app's AppUtils.getPresignedUrl makes one. */
    String presign(String bucket, String name, int seconds) throws Exception {
        return client().getPresignedObjectUrl(Method.GET, bucket, name, seconds, null);
    }

    /** The first object of the bucket whose name ends with "/" + fileName, or null. */
    String findByFileName(String bucket, String fileName) throws Exception {
        ensureBucket(bucket);
        for (Result<Item> result : client().listObjects(bucket)) {
            String name = result.get().objectName();
            if (name.endsWith("/" + fileName) || name.equals(fileName)) {
                return name;
            }
        }
        return null;
    }
}
