// Stand-in for the app's object store (face data files, photos, inspection media), written from the
// app's MinioClient calls: a real S3 server (s3proxy on a jclouds blob store) on loopback.
package backend;

import java.io.File;
import java.net.URI;
import java.util.Properties;

import org.gaul.s3proxy.AuthenticationType;
import org.gaul.s3proxy.S3Proxy;
import org.jclouds.ContextBuilder;
import org.jclouds.blobstore.BlobStore;
import org.jclouds.blobstore.BlobStoreContext;

/**
 * Starts s3proxy on the address of Settings.objectStoreUrl() (default http://127.0.0.1:9000),
 * with the access key, secret key and region the app's MinioClient is given, and creates the
 * inspection media bucket the app writes to. Objects live in memory ("transient" blob store), or
 * in Settings.objectStoreDir() when that is set ("filesystem" blob store).
 * Java 17 needs --add-opens java.base/java.lang=ALL-UNNAMED for the Guice inside jclouds.
 */
public final class ObjectStore {
    private final S3Proxy proxy;
    private final BlobStoreContext context;
    private final URI endpoint;

    private ObjectStore(S3Proxy proxy, BlobStoreContext context, URI endpoint) {
        this.proxy = proxy;
        this.context = context;
        this.endpoint = endpoint;
    }

    public static ObjectStore start() throws Exception {
        return start(URI.create(Settings.objectStoreUrl()).getPort());
    }

    public static ObjectStore start(int port) throws Exception {
        Properties properties = new Properties();
        String dir = Settings.objectStoreDir();
        String provider = "transient";
        if (!dir.isEmpty()) {
            new File(dir).mkdirs();
            properties.setProperty("jclouds.filesystem.basedir", dir);
            provider = "filesystem";
        }
        BlobStoreContext context = ContextBuilder.newBuilder(provider)
                .credentials(Settings.accessKey(), Settings.secretKey())
                .overrides(properties)
                .build(BlobStoreContext.class);
        URI endpoint = URI.create("http://127.0.0.1:" + port);
        S3Proxy proxy = S3Proxy.builder()
                .blobStore(context.getBlobStore())
                .endpoint(endpoint)
                .awsAuthentication(AuthenticationType.AWS_V2_OR_V4, Settings.accessKey(), Settings.secretKey())
                .build();
        proxy.start();
        long deadline = System.currentTimeMillis() + 30000;
        while (!"STARTED".equals(proxy.getState())) {
            if ("FAILED".equals(proxy.getState()) || System.currentTimeMillis() > deadline) {
                context.close();
                throw new IllegalStateException("object store did not start: " + proxy.getState());
            }
            Thread.sleep(10);
        }
        ObjectStore store = new ObjectStore(proxy, context, endpoint);
        store.createBucket(Settings.inspectionBucket());
        return store;
    }

    /** Creates a bucket unless it exists. */
    public void createBucket(String bucket) {
        BlobStore blobStore = context.getBlobStore();
        if (!blobStore.containerExists(bucket)) {
            blobStore.createContainerInLocation(null, bucket);
        }
    }

    /** The blob store behind the server, for a test that checks what was stored. */
    public BlobStore blobStore() {
        return context.getBlobStore();
    }

    public URI endpoint() {
        return endpoint;
    }

    public int port() {
        return proxy.getPort();
    }

    public void stop() throws Exception {
        try {
            proxy.stop();
        } finally {
            context.close();
        }
    }

    public static void main(String[] args) throws Exception {
        ObjectStore store = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                store.stop();
            } catch (Exception ignored) {
            }
        }));
        System.out.println("object store on " + store.endpoint() + " (bucket " + Settings.inspectionBucket() + ")");
        Thread.currentThread().join();
    }
}
