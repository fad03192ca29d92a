// Stand-in for the app's REST server, which cannot be had here: the entry point. Binds the JDK
// HTTP server to 127.0.0.1, loads the seed state and registers the route groups.
//   java -cp <classes>:<gson.jar>:stubs/server/data -Dstub.port=8089 stubserver.StubServer [seed.json]
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** Default HS256 key; override with -Dstub.jwtSecret. */
    static final String DEV_JWT_SECRET = "stubserver-dev-secret-not-for-production";

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;

    private StubServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
    }

    /** Starts on port (0 = any free port) with the class-path seed. */
    public static StubServer start(int port) {
        return start(port, null);
    }

    /** Starts on port with the seed file given, or the class-path seed when seedFile is null. */
    public static StubServer start(int port, String seedFile) {
        try {
            Store store = Store.load(seedFile, System.getProperty("stub.jwtSecret", DEV_JWT_SECRET));
            Router router = new Router(store);
            LookupRoutes.register(router, store);
            AuthRoutes.register(router, store);
            ProfileRoutes.register(router, store);
            VehicleRoutes.register(router, store);
            PaymentRoutes.register(router, store);
            ActivityRoutes.register(router, store);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            http.createContext("/", router);
            http.start();
            return new StubServer(http, pool, store);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Puts the service under maintenance (every call but the maintenance information gets 503), or back. */
    public void setMaintenance(boolean on) {
        synchronized (store) {
            store.setMaintenance(on);
        }
    }

    /** Ends every session opened so far: calls with a token issued up to now answer 401. */
    public void expireSessions() {
        synchronized (store) {
            store.sessionsValidFrom = System.currentTimeMillis() / 1000 + 1;
        }
    }

    /** The push-notification device tokens registered for the account with this number. */
    public java.util.List<String> deviceTokens(String accountNumber) {
        synchronized (store) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : Store.arr(store.accountByNumber(accountNumber), "deviceTokens")) {
                out.add(e.getAsString());
            }
            return out;
        }
    }

    /** The toll disputes (appeals) received, each as its JSON text. */
    public java.util.List<String> tollDisputes() {
        synchronized (store) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : Store.arr(store.lookups, "disputes")) out.add(e.toString());
            return out;
        }
    }

    /** The ids of the push-notification topics the account with this number receives. */
    public java.util.List<Long> pushTopicIds(String accountNumber) {
        synchronized (store) {
            java.util.List<Long> out = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : Store.arr(store.accountByNumber(accountNumber), "pushTopicIDs")) {
                out.add(e.getAsLong());
            }
            return out;
        }
    }

    /** The PIN the account with this number holds now. */
    public String accountPin(String accountNumber) {
        synchronized (store) {
            return Store.str(store.accountByNumber(accountNumber), "accountPIN");
        }
    }

    /** The payment methods the account with this number keeps: each card's name and number, each bank account's name and number. */
    public java.util.List<String> billingMethods(String accountNumber) {
        synchronized (store) {
            com.google.gson.JsonObject acct = store.accountByNumber(accountNumber);
            java.util.List<String> out = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : Store.arr(acct, "creditCards"))
                out.add(Store.str(e.getAsJsonObject(), "nameOnCard") + " " + Store.str(e.getAsJsonObject(), "creditCardToken"));
            for (com.google.gson.JsonElement e : Store.arr(acct, "bankAccounts"))
                out.add(Store.str(e.getAsJsonObject(), "accountHolderFirstName") + " " + Store.str(e.getAsJsonObject(), "accountHolderLastName")
                        + " " + Store.str(e.getAsJsonObject(), "achToken"));
            return out;
        }
    }

    /** The items of one profile list ("addresses", "phones", "emails", "contacts") of the account with this number, each as its JSON text. */
    public java.util.List<String> profileList(String accountNumber, String key) {
        synchronized (store) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : Store.arr(store.accountByNumber(accountNumber), key)) out.add(e.toString());
            return out;
        }
    }

    /** The primary contact (names, identification numbers and their masks) of the account with this number, as its JSON text. */
    public String contact(String accountNumber) {
        synchronized (store) {
            return store.accountByNumber(accountNumber).get("contact").toString();
        }
    }

    /** The web user's security answers of the account with this number, each as "question id=answer". */
    public java.util.List<String> securityAnswers(String accountNumber) {
        synchronized (store) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : Store.arr(Store.webUser(store.accountByNumber(accountNumber)), "securityAnswers")) {
                out.add(Store.num(e.getAsJsonObject(), "securityQuestionID") + "=" + Store.str(e.getAsJsonObject(), "answer"));
            }
            return out;
        }
    }

    /** The number of the account whose e-mails hold this address, or null. */
    public String accountNumberWithEmail(String email) {
        synchronized (store) {
            for (com.google.gson.JsonElement a : store.accounts) {
                for (com.google.gson.JsonElement e : Store.arr(a.getAsJsonObject(), "emails")) {
                    if (Store.str(e.getAsJsonObject(), "emailAddress").equalsIgnoreCase(email)) return Store.str(a.getAsJsonObject(), "accountNumber");
                }
            }
            return null;
        }
    }

    /** The number of the account whose web user has this name, or null. */
    public String accountNumberOfUser(String userName) {
        synchronized (store) {
            com.google.gson.JsonObject acct = store.accountByUserName(userName);
            return acct == null ? null : Store.str(acct, "accountNumber");
        }
    }

    /** The balance the account with this number holds now. */
    public double accountBalance(String accountNumber) {
        synchronized (store) {
            return Store.dbl(store.accountByNumber(accountNumber), "accountBalance");
        }
    }

    /** The tag-cache ids of the tags the account with this number holds now. */
    public java.util.List<Long> tagCacheIds(String accountNumber) {
        synchronized (store) {
            java.util.List<Long> out = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : Store.arr(store.accountByNumber(accountNumber), "tags")) {
                out.add(Store.num(e.getAsJsonObject(), "tagCacheId"));
            }
            return out;
        }
    }

    /** The payment receipts the account with this number keeps, each as its JSON text (the paid items among them). */
    public java.util.List<String> receipts(String accountNumber) {
        synchronized (store) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : Store.arr(store.accountByNumber(accountNumber), "receipts")) out.add(e.toString());
            return out;
        }
    }

    /** The e-mails sent for the account with this number, each as its JSON text. */
    public java.util.List<String> sentEmails(String accountNumber) {
        synchronized (store) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : Store.arr(store.accountByNumber(accountNumber), "sentEmails")) out.add(e.toString());
            return out;
        }
    }

    /** The billing type (1 card, 2 bank, 3 none) of the automatic replenishment the account with this number keeps. */
    public long preferredBillingTypeId(String accountNumber) {
        synchronized (store) {
            com.google.gson.JsonObject b = store.accountByNumber(accountNumber).getAsJsonObject("billing");
            com.google.gson.JsonElement t = b.get("preferredBillingType");
            return t != null && t.isJsonObject() ? Store.num(t.getAsJsonObject(), "billingTypeID") : Store.num(b, "billingTypeID");
        }
    }

    /** The payment types of the account's methods in their pay order (GetPayOrder's list), e.g. ["Credit Card", "ACH"]. */
    public java.util.List<String> payOrder(String accountNumber) {
        synchronized (store) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : PaymentRoutes.payOrder(store.accountByNumber(accountNumber))) out.add(Store.str(e.getAsJsonObject(), "paymentType"));
            return out;
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(System.getProperty("stub.port", "8089"));
        StubServer server = start(port, args.length > 0 ? args[0] : null);
        System.out.println("Stand-in REST server listening on " + server.baseUrl());
        System.out.println("Card tokenizer base URL: " + server.baseUrl() + "cardsecure/");
        Thread.currentThread().join();
    }
}
