/*
 * Drives the app inside Robolectric as a scripted device. The stack of Screen records mirrors the
 * activity back stack. settle() pumps the main looper and waits for OkHttp calls to end. follow()
 * then turns each intent the app started into one of four things: a new screen, a pending camera,
 * picker or scanner request, a printed outside intent, or a service run. It also pops finished
 * screens and hands their results to the parent screen. Input methods act on the view tree or on a
 * shadow and then settle, so callers always see a quiet app. Output methods render the top
 * activity, dialogs, toasts, notifications and outside events as text or as a PNG.
 */
package com.norravo.myhr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norravo.myhr.Services.RestTimer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays the device for the app under Robolectric: it starts activities the app asks for (and finishes
 * them, handing results back), answers the camera, the QR scanner, the pickers and the GPS, and describes
 * the screen as text. Used by the start program ({@link Start}) and the tests.
 */
public class Driver {
    /** One running screen and how it was started. */
    static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        /**
         * The screen that was on top when this one was started; finish() hands this screen's
         * result to it if it is still on the stack.
         */
        final Screen parent;
        /**
         * -1 when the screen was started without startActivityForResult; finish() hands back a
         * result only when this is zero or more.
         */
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, Screen parent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.parent = parent;
            this.requestCode = requestCode;
        }
    }

    /**
     * Index 0 is the bottom of the back stack and the last element is the top; top(), start() and
     * finish() all rely on that order.
     */
    public final List<Screen> stack = new ArrayList<>();
    /** Outside intents the app started (browser, settings, ...), as text. */
    public final List<String> outside = new ArrayList<>();
    /** The request the app waits on from the camera or scanner: the screen that asked, and the intent. */
    private Screen waitingFor;
    /**
     * Cleared by answer() together with waitingFor; photo() reads its EXTRA_OUTPUT to decide where
     * the picture goes.
     */
    private Intent waitingIntent;
    /** How many of the app's toasts the screen has printed. */
    private int toastsPrinted;
    /**
     * Incremented before use, so the first service start gets start id 1.
     */
    private int serviceStarts;
    /** The app's services that ran, by class name. */
    public final List<String> servicesRun = new ArrayList<>();
    /**
     * Intents follow() has already handled, compared by identity, so that their entries in an
     * activity's for-result queue can be dropped later.
     */
    private final Set<Intent> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    final Application app = RuntimeEnvironment.getApplication();

    public Driver() {
        // On a device Retrofit hands replies to the main thread; it knows a device by this property, so
        // it is set while Retrofit's platform is first looked up (OkHttp then still sees the plain JVM).
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // initialize=true forces Retrofit's Platform class to be statically initialised now,
            // while the property still says Dalvik.
            Class.forName("retrofit2.Platform", true, Driver.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored in finally, so the real VM name is back even if the class lookup fails.
            System.setProperty("java.vm.name", vm);
        }
        try {
            // Every permission the manifest asks for is granted up front, so runtime permission
            // checks pass; requestedPermissions is null when the manifest declares none.
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        noOutsideNetwork();
        startProviders();
        // Frames come as the clock moves (a frame for each round of settle, ten seconds on wait), so an
        // animation runs for its own time instead of carrying the app's clock along at once.
        ShadowChoreographer.setPaused(true);
    }

    /** Whether the device has lost its network (see {@link #network}). */
    private static volatile boolean offline;
    /**
     * Calls to any host but this machine (Firebase's HTTPS services among them), and all calls while the
     * device is offline, go to a closed local port and fail at once, so nothing leaves the machine.
     */
    private static java.net.ProxySelector noOutside;

    /**
     * Static and synchronized: the selector is installed once per JVM, and each later Driver only
     * resets the offline flag to online.
     */
    private static synchronized void noOutsideNetwork() {
        offline = false;
        if (noOutside != null) {
            return;
        }
        int closed;
        // Binding port 0 picks a free loopback port, and try-with-resources closes it straight
        // away, so connections to that port are refused.
        try (java.net.ServerSocket s = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closed = s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        java.net.Proxy dead = new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress("127.0.0.1", closed));
        noOutside = new java.net.ProxySelector() {
            @Override
            public List<java.net.Proxy> select(java.net.URI uri) {
                String host = uri.getHost();
                // URI.getHost keeps the brackets on an IPv6 literal, hence "[::1]"; any address
                // starting with 127. counts as this machine.
                boolean local = host != null && (host.equals("localhost") || host.startsWith("127.") || host.equals("[::1]"));
                // offline is read on every selection, so a change made by network() applies to the
                // next connection the app opens.
                return Collections.singletonList(local && !offline ? java.net.Proxy.NO_PROXY : dead);
            }

            @Override
            public void connectFailed(java.net.URI uri, java.net.SocketAddress sa, IOException e) {
            }
        };
        java.net.ProxySelector.setDefault(noOutside);
    }

    /**
     * The device loses its network (false) or gets it back (true): the system reports it, and the app's
     * calls to the server fail at once while it is gone.
     */
    public void network(boolean on) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Acts only on a real change: turning on while offline, or turning off while online; a
        // repeated call only settles.
        if (on == offline) {
            if (!on) {
                // Saves the current network info before clearing it, so that turning the network
                // back on restores the same object.
                connected = cm.getActiveNetworkInfo();
            }
            shadowOf(cm).setActiveNetworkInfo(on ? connected : null);
            offline = !on;
            // Pooled keep-alive connections would be reused without a new proxy selection, so they
            // are dropped to make the next call go through the selector.
            RestTimer.okClient().connectionPool().evictAll();
        }
        settle();
    }

    /**
     * Null until the device first goes offline.
     */
    private android.net.NetworkInfo connected;

    /**
     * Creates the manifest's content providers as the system does when the app starts (Robolectric does
     * not): FirebaseInitProvider sets up the app's Firebase. Firebase keeps its app and its token store in
     * statics, which are dropped first so that each run starts as a new installation.
     */
    private void startProviders() {
        // Drops the FirebaseApp instances a previous Driver in the same JVM created, so that
        // FirebaseInitProvider below can set them up again.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        try {
            // The static field is looked up by this exact name; if it is absent, the
            // NoSuchFieldException ends up as the IllegalStateException below.
            java.lang.reflect.Field store = com.google.firebase.iid.FirebaseInstanceId.class.getDeclaredField("zzb");
            store.setAccessible(true);
            store.set(null, null);
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            // providers is null when the manifest declares none; an empty array then skips the
            // loop.
            for (android.content.pm.ProviderInfo p : info.providers == null ? new android.content.pm.ProviderInfo[0] : info.providers) {
                // Each provider class is loaded by name and created with its ProviderInfo, which
                // attaches it and runs its onCreate.
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity as the launcher would, then follows what it starts. */
    public Activity launch(Class<? extends Activity> activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN).setClass(app, activity);
        // No parent and request code -1, so when this screen finishes no result is delivered
        // anywhere.
        start(intent, null, -1);
        settle();
        return top();
    }

    public Activity top() {
        // Null when every screen has been closed.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    private void start(Intent intent, Screen parent, int requestCode) {
        // The old top is paused before the new activity is set up and stopped only after it, the
        // same order Android uses when one activity covers another.
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.pause();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls;
        try {
            // Resolves only explicit intents; follow() sends only intents whose component is in
            // the app's package here.
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // setup() runs create, start, postCreate, resume and makes the window visible, so the new
        // screen is interactive at once.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.stop();
        }
        stack.add(new Screen(c, intent, parent, requestCode));
    }

    /** Lets pending work and network replies finish, then follows started and finished activities. */
    public void settle() {
        // The cap is on SystemClock, which the looper's idleFor advances, so it counts simulated
        // time, not wall time.
        long end = SystemClock.uptimeMillis() + 20000;
        int quiet = 0;
        // Six rounds in a row must be quiet: no OkHttp call running and nothing for follow() to
        // do. Any busy round resets the count, so a call that stays busy for three rounds takes at
        // least nine rounds.
        while (quiet < 6) {
            // With the choreographer paused, each round moves the clock by one frame and runs the
            // tasks and the frame that fall due in it.
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            // OkHttp runs calls on its own threads, so a running call means a reply may still post
            // work to the main looper.
            boolean busy = RestTimer.okClient().dispatcher().runningCallsCount() > 0;
            busy |= follow();
            quiet = busy ? 0 : quiet + 1;
            try {
                // A real sleep gives those threads time to progress; it is shorter while something
                // is still happening.
                Thread.sleep(busy ? 5 : 25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            if (SystemClock.uptimeMillis() > end) {
                break;
            }
        }
    }

    /** Handles started and finished activities once; true if anything changed. */
    private boolean follow() {
        boolean changed = false;
        Intent next;
        // Drains every activity start recorded on the application since the last round, in the
        // order they were made.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            changed = true;
            // The starter is taken to be the current top screen.
            Screen from = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            int requestCode = -1;
            if (from != null) {
                ShadowActivity shadow = shadowOf(from.controller.get());
                ShadowActivity.IntentForResult r;
                // The activity's for-result queue is popped while its head is this intent or one
                // handled earlier. An entry not yet seen stays for a later intent. If nothing
                // matches, requestCode stays -1 and no result goes back.
                while ((r = shadow.peekNextStartedActivityForResult()) != null && (r.intent == next || seen.contains(r.intent))) {
                    shadow.getNextStartedActivityForResult();
                    if (r.intent == next) {
                        requestCode = r.requestCode;
                    }
                }
            }
            seen.add(next);
            ComponentName cn = next.getComponent();
            // Camera, gallery, content pickers and any component whose class name ends in
            // CaptureActivity are held as the one pending request. A newer one replaces an older
            // one that was never answered.
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction()) || Intent.ACTION_PICK.equals(next.getAction())
                    || Intent.ACTION_GET_CONTENT.equals(next.getAction())
                    || (cn != null && cn.getClassName().endsWith("CaptureActivity"))) {
                waitingFor = from;
                waitingIntent = next;
                // An explicit component is labelled as the scanner, an implicit action as a
                // picture request.
                outside.add("waiting for " + (cn != null ? "the QR scanner (scan TEXT)" : "a picture (photo)")
                        + (next.getData() != null ? " from " + next.getData() : ""));
            } else if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // Only noted: the constructor already granted every requested permission.
                outside.add("permission request: granted");
            } else if (cn != null && cn.getPackageName().equals(app.getPackageName())) {
                startInApp(next, from, requestCode);
            } else {
                outside.add("outside intent: " + next.getAction() + (next.getData() != null ? " " + next.getData() : "")
                        + (cn != null ? " " + cn.flattenToShortString() : ""));
            }
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            changed = true;
            runService(service);
        }
        // Walked from the top down, so removing a screen does not shift the indices still to
        // visit.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.get(i);
            if (s.controller.get().isFinishing() || s.controller.get().isDestroyed()) {
                changed = true;
                finish(s);
            }
        }
        return changed;
    }

    private void startInApp(Intent intent, Screen from, int requestCode) {
        String cls = intent.getComponent().getClassName();
        int flags = intent.getFlags();
        // CLEAR_TASK finishes every screen first; a copy of the stack is walked because finish()
        // removes from it.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Screen s : new ArrayList<>(stack)) {
                s.controller.get().finish();
                finish(s);
            }
        }
        Screen existing = null;
        // The last match wins, which is the one nearest the top; screens already finishing are
        // ignored.
        for (Screen s : stack) {
            if (s.controller.get().getClass().getName().equals(cls) && !s.controller.get().isFinishing()) {
                existing = s;
            }
        }
        // Classes ending in ".HomeNew" are always handled as single top, with or without the flag.
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || cls.endsWith(".HomeNew");
        if (existing != null && (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            // Pops every screen above the match; each finish() may hand a result to its parent and
            // resume the new top before the next pop.
            while (stack.get(stack.size() - 1) != existing) {
                Screen s = stack.get(stack.size() - 1);
                s.controller.get().finish();
                finish(s);
            }
        }
        // Reused only when the match is on top and single top: it gets onNewIntent and no screen
        // is pushed. In every other case a new instance is pushed, even when one already exists.
        if (existing != null && existing == (stack.isEmpty() ? null : stack.get(stack.size() - 1)) && singleTop) {
            existing.controller.newIntent(intent);
            return;
        }
        start(intent, from, requestCode);
    }

    private void finish(Screen s) {
        // A screen already removed is skipped, so closeAll, CLEAR_TASK and follow() can all reach
        // the same screen safely.
        if (!stack.remove(s)) {
            return;
        }
        Activity a = s.controller.get();
        if (!a.isDestroyed()) {
            try {
                s.controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // an activity that was never resumed
            }
        }
        // The result goes back only if the parent is still on the stack and the child was started
        // for a result; the child's own start intent identifies the request.
        if (s.parent != null && stack.contains(s.parent) && s.requestCode >= 0) {
            shadowOf(s.parent.controller.get()).receiveResult(s.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        }
        if (!stack.isEmpty()) {
            Activity t = top();
            // A top that is itself finishing is not resumed; follow() pops it next.
            if (!t.isFinishing()) {
                stack.get(stack.size() - 1).controller.restart().resume();
            }
        }
    }

    // ---- input -------------------------------------------------------------------------------------------

    public View view(String idName) {
        // Ids are looked up in the app's package first, then among the platform's ids such as
        // android:id/button1.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(idName, "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("no id " + idName);
        }
        // The first pass takes only a shown view, so a hidden view with the same id is used only
        // if nothing shown matches; dialogs are searched before the activity.
        for (View root : roots()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        for (View root : roots()) {
            View v = root.findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no view " + idName + " on " + top().getClass().getSimpleName());
    }

    /** The open dialogs first, then the top activity. */
    List<View> roots() {
        List<View> roots = new ArrayList<>();
        // The list is newest dialog first, so the dialog on top is searched first.
        for (Dialog d : openDialogs()) {
            roots.add(d.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    public List<Dialog> openDialogs() {
        List<Dialog> open = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                open.add(d);
            }
        }
        // Reversed from the order of Robolectric's shown-dialogs list, so the dialog added to that
        // list last comes first.
        Collections.reverse(open);
        return open;
    }

    public void type(String id, String text) {
        ((EditText) view(id)).setText(text);
        settle();
    }

    public void click(String id) {
        View v = view(id);
        // A view with no click listener returns false, and the click is then tried on its parent,
        // for example a label inside a clickable row.
        if (!v.performClick() && v.getParent() instanceof View) {
            ((View) v.getParent()).performClick();
        }
        settle();
    }

    public void check(String id) {
        ((CompoundButton) view(id)).performClick();
        settle();
    }

    /** A spinner item, or a row of a list (its item click, or a click on the row). */
    public void pick(String id, int n) {
        View v = view(id);
        if (v instanceof Spinner) {
            ((Spinner) v).setSelection(n);
        } else if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            View row = rowView(list, n);
            if (list.getOnItemClickListener() != null) {
                // The adapter's item id is passed on, as a real tap on a row would do.
                list.performItemClick(row, n, list.getAdapter().getItemId(n));
            } else {
                row.performClick();
            }
        } else if (v instanceof RecyclerView) {
            holder((RecyclerView) v, n).itemView.performClick();
        } else if (v instanceof WebView) {
            tapPageRow((WebView) v, n);
        }
        settle();
    }

    /** The rows of the page a WebView shows, as text (cells joined by " | "). */
    public static List<String> pageRows(WebView web) {
        List<String> rows = new ArrayList<>();
        // Only the last loadDataWithBaseURL page is read; a page loaded by URL gives no rows.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        if (page == null) {
            return rows;
        }
        Matcher tr = Pattern.compile("<tr[^>]*>(.*?)</tr>", Pattern.DOTALL).matcher(page.data);
        while (tr.find()) {
            List<String> cells = new ArrayList<>();
            Matcher td = Pattern.compile("<t[dh][^>]*>(.*?)</t[dh]>", Pattern.DOTALL).matcher(tr.group(1));
            while (td.find()) {
                // Html.fromHtml drops the tags and decodes entities, so only the cell's visible
                // text is kept.
                String cell = android.text.Html.fromHtml(td.group(1)).toString().trim();
                // A cell whose markup contains an onclick is marked for pick(): "<a
                // onclick=\"show('7')\">Leave</a>" gives "Leave [tap]", and an empty one gives
                // "[tap]".
                cells.add(td.group(1).contains("onclick=") ? (cell.isEmpty() ? "[tap]" : cell + " [tap]") : cell);
            }
            rows.add(android.text.TextUtils.join(" | ", cells));
        }
        return rows;
    }

    /**
     * Taps the element with an onclick in row N of the page, as the WebView would run it: the handler's
     * string arguments go through the page's function to the app's JavaScript interface.
     */
    private void tapPageRow(WebView web, int n) {
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        Matcher tr = Pattern.compile("<tr[^>]*>(.*?)</tr>", Pattern.DOTALL).matcher(html);
        // Rows are counted from 0 in the same way as pageRows, so row n is reached on the (n+1)th
        // match.
        for (int i = 0; i <= n; i++) {
            if (!tr.find()) {
                throw new IllegalArgumentException("no row " + n);
            }
        }
        // Takes the first double-quoted onclick in the row: the function name, then the raw
        // argument text.
        Matcher call = Pattern.compile("onclick=\"(\\w+)\\(([^\"]*)\\)\"").matcher(tr.group(1));
        if (!call.find()) {
            throw new IllegalArgumentException("nothing to tap in row " + n);
        }
        List<String> args = new ArrayList<>();
        // Only single-quoted literals, which may contain backslash escapes, are collected; other
        // arguments are not seen.
        Matcher arg = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'").matcher(call.group(2));
        while (arg.find()) {
            args.add(unescapeJs(arg.group(1)));
        }
        // The page's function must begin with a call of the form object.method(names); that first
        // statement is all that is run.
        Matcher fn = Pattern.compile("function\\s+" + call.group(1) + "\\s*\\(([^)]*)\\)\\s*\\{\\s*(\\w+)\\.(\\w+)\\(([^)]*)\\)").matcher(html);
        if (!fn.find()) {
            throw new IllegalArgumentException("no function " + call.group(1));
        }
        List<String> params = java.util.Arrays.asList(fn.group(1).split("\\s*,\\s*"));
        String[] forwarded = fn.group(4).split("\\s*,\\s*");
        Object[] values = new Object[forwarded.length];
        for (int i = 0; i < forwarded.length; i++) {
            // Each forwarded name is mapped to its position in the function's parameters, and that
            // position picks the tapped value. For onclick show('7','Leave') with function
            // show(id, kind) { A.open(kind, id) }, the values are "Leave" then "7".
            values[i] = args.get(params.indexOf(forwarded[i].trim()));
        }
        Object target = shadowOf(web).getJavascriptInterface(fn.group(2));
        for (java.lang.reflect.Method m : target.getClass().getMethods()) {
            // The first public method with that name and argument count is invoked, with every
            // argument given as a String.
            if (m.getName().equals(fn.group(3)) && m.getParameterTypes().length == values.length) {
                try {
                    m.invoke(target, values);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
        throw new IllegalArgumentException("no method " + fn.group(3));
    }

    private static String unescapeJs(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char e = s.charAt(++i);
                if (e == 'u' && i + 4 < s.length()) {
                    sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                    i += 4;
                } else {
                    // Any other escaped character is kept as itself, so "it\'s" becomes "it's".
                    sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Clicks the view CHILDID inside row N of list ID. */
    public void row(String id, int n, String child) {
        View v = view(id);
        View row = v instanceof RecyclerView ? holder((RecyclerView) v, n).itemView : rowView((AdapterView<?>) v, n);
        // The child id is looked up only in the app's package.
        int cid = app.getResources().getIdentifier(child, "id", app.getPackageName());
        row.findViewById(cid).performClick();
        settle();
    }

    private View rowView(AdapterView<?> list, int n) {
        int first = list.getFirstVisiblePosition();
        // A row inside the visible window is the real child; one outside it is built freshly by
        // the adapter, so only listeners set in getView react to the click.
        if (n >= first && n - first < list.getChildCount()) {
            return list.getChildAt(n - first);
        }
        return list.getAdapter().getView(n, null, list);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private RecyclerView.ViewHolder holder(RecyclerView rv, int n) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
        if (h == null) {
            RecyclerView.Adapter a = rv.getAdapter();
            // A position with no attached holder gets a new holder that is created and bound but
            // not attached; its clicks reach only listeners set while binding.
            h = a.createViewHolder(rv, a.getItemViewType(n));
            a.bindViewHolder(h, n);
        }
        return h;
    }

    /** Clicks the open dialog's button with that text. */
    public void button(String text) {
        for (Dialog d : openDialogs()) {
            // These are the positive, negative and neutral buttons of an alert dialog; the
            // comparison ignores case.
            for (int id : new int[]{android.R.id.button1, android.R.id.button2, android.R.id.button3}) {
                View b = d.getWindow().getDecorView().findViewById(id);
                if (b instanceof TextView && b.isShown() && ((TextView) b).getText().toString().equalsIgnoreCase(text)) {
                    b.performClick();
                    settle();
                    return;
                }
            }
            // With no matching standard button, any shown text in the same dialog counts; the top
            // activity is tried only after all dialogs.
            View b = findText(d.getWindow().getDecorView(), text);
            if (b != null) {
                b.performClick();
                settle();
                return;
            }
        }
        View b = top() == null ? null : findText(top().getWindow().getDecorView(), text);
        if (b == null) {
            throw new IllegalArgumentException("no button " + text);
        }
        b.performClick();
        settle();
    }

    private static View findText(View v, String text) {
        // Depth first, in child order; the first shown TextView whose text matches ignoring case
        // wins, including plain labels.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equalsIgnoreCase(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Answers the open date picker (month 1-12). */
    public void date(int y, int m, int d) {
        for (Dialog dialog : openDialogs()) {
            if (dialog instanceof DatePickerDialog) {
                ((DatePickerDialog) dialog).updateDate(y, m - 1, d);
                ((DatePickerDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
                settle();
                return;
            }
        }
        throw new IllegalStateException("no date picker open");
    }

    /** Answers the open time picker. */
    public void time(int h, int m) {
        for (Dialog dialog : openDialogs()) {
            if (dialog instanceof TimePickerDialog) {
                ((TimePickerDialog) dialog).updateTime(h, m);
                ((TimePickerDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
                settle();
                return;
            }
        }
        throw new IllegalStateException("no time picker open");
    }

    /** Lets the clock run on (the splash's animations, delayed work), then settles. */
    public void later(long seconds) {
        // The whole span passes at once and every task due within it runs; settle then handles
        // what that work started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
        settle();
    }

    public void back() {
        // If this finishes the activity, follow() pops it during settle and resumes the screen
        // below.
        top().onBackPressed();
        settle();
    }

    /** The QR scanner returns the text. */
    public void scan(String text) {
        Intent data = new Intent();
        // The scanner's result extras: the text and its format.
        data.putExtra("SCAN_RESULT", text);
        data.putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
        answer(data);
    }

    /** The camera (or the gallery) returns a picture. */
    public void photo() {
        // A plain 64×48 picture of one colour, enough to count as an image.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF4CAF50);
        Intent data = new Intent();
        // A request carrying EXTRA_OUTPUT has the JPEG written to that path and no data Uri;
        // otherwise the JPEG goes to the cache directory and its file Uri is the result's data.
        Uri out = waitingIntent == null ? null : (Uri) waitingIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            File file = out != null && out.getPath() != null ? new File(out.getPath())
                    : new File(app.getCacheDir(), "photo" + SystemClock.uptimeMillis() + ".jpg");
            // Creates the folders so that writing to a path the app only named does not fail.
            file.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            if (out == null) {
                data.setData(Uri.fromFile(file));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The bitmap is always attached under "data" as well, for code that reads the thumbnail.
        data.putExtra("data", bitmap);
        answer(data);
    }

    /** The camera, gallery or scanner the app waits on returns that result. */
    public void answer(Intent data) {
        if (waitingFor == null) {
            throw new IllegalStateException("nothing waits for that");
        }
        Screen s = waitingFor;
        Intent request = waitingIntent;
        // Cleared before delivering, so a result handler that starts a new camera or scanner
        // request registers it without it being wiped.
        waitingFor = null;
        waitingIntent = null;
        shadowOf(s.controller.get()).receiveResult(request, Activity.RESULT_OK, data);
        settle();
    }

    /** A GPS fix from now on. */
    public void location(double lat, double lon) {
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        // Both providers are enabled and given the same fix, so the app gets it whichever provider
        // it listens to.
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(p, true);
            Location l = new Location(p);
            l.setLatitude(lat);
            l.setLongitude(lon);
            // Stamped with the current time, so code that rejects stale fixes accepts it.
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(l);
        }
        settle();
    }

    /** Closes every screen; the next launch starts with the app's stored data, as a tap on its icon does. */
    public void closeAll() {
        // The stack is walked bottom first, so each parent is gone before its child and no results
        // are handed back. settle is not called.
        for (Screen s : new ArrayList<>(stack)) {
            s.controller.get().finish();
            finish(s);
        }
    }

    // ---- services and push messages ------------------------------------------------------------------------

    /** Runs a service the app started, as the system would; intents to other packages are printed. */
    private void runService(Intent intent) {
        ComponentName cn = intent.getComponent();
        // An implicit intent is resolved by action within the app's own package, and the first
        // match is used.
        if (cn == null && intent.getAction() != null) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                    new Intent(intent.getAction()).setPackage(app.getPackageName()), 0);
            cn = found.isEmpty() ? null : new ComponentName(app.getPackageName(), found.get(0).serviceInfo.name);
        }
        // Intents that resolve to nothing or to another package are only recorded.
        if (cn == null || !cn.getPackageName().equals(app.getPackageName())) {
            outside.add("outside service: " + intent);
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(cn.getClassName());
            // Every start builds and creates a new service instance, then runs onStartCommand with
            // flags 0 and the next start id; the instance is not destroyed.
            Robolectric.buildService(cls, intent).create().startCommand(0, ++serviceStarts);
            servicesRun.add(cls.getName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The service the manifest registers for that action. */
    private Class<?> serviceFor(String action) throws ClassNotFoundException {
        // The first service in the manifest for that action is used; with none, this throws.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(new Intent(action).setPackage(app.getPackageName()), 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no service for " + action);
        }
        return Class.forName(found.get(0).serviceInfo.name);
    }

    /**
     * Gives the device Google Play services as the real library checks for them: the services package
     * (allowed to send push messages) and the Play Store, signed with the certificate the library itself
     * trusts, in a current version, and the services' push token service.
     */
    public void gms() throws Exception {
        // Reads the first certificate in the library's static array, through the field names given
        // here.
        java.lang.reflect.Field known = Class.forName("com.google.android.gms.common.zzh").getDeclaredField("zzx");
        known.setAccessible(true);
        Object cert = ((Object[]) known.get(null))[0];
        java.lang.reflect.Method bytes = Class.forName("com.google.android.gms.common.zze").getDeclaredMethod("getBytes");
        bytes.setAccessible(true);
        // The certificate's bytes, obtained through its private getter, become the signature of
        // both fake packages below.
        android.content.pm.Signature google = new android.content.pm.Signature((byte[]) bytes.invoke(cert));
        for (String name : new String[]{GMS, "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            // 1000 above the version the library itself requires, so its version check sees a
            // current install.
            info.versionCode = com.google.android.gms.common.GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE + 1000;
            info.signatures = new android.content.pm.Signature[]{google};
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            if (name.equals(GMS)) {
                // Only the services package asks for and is granted the send permission.
                info.requestedPermissions = new String[]{"com.google.android.c2dm.permission.SEND"};
                info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
            }
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // The token service of Play services: the library binds to it and asks by message; the reply carries
        // the request's arg1 and a token made for this installation (its instance id).
        ComponentName register = new ComponentName(GMS, GMS + ".gcm.RegisterService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(register);
        // The intent filter lets an implicit REGISTER intent resolve to this service.
        shadowOf(app.getPackageManager()).addIntentFilterForService(register, new android.content.IntentFilter(REGISTER));
        android.os.Messenger tokens = new android.os.Messenger(new android.os.Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message request) {
                Bundle asked = request.getData().getBundle("data");
                Bundle data = new Bundle();
                // The token is the requested appid, ":" and the hex hash of the package name and
                // scope. The same inputs give the same token on every run; with no request bundle
                // the appid part is empty.
                data.putString("registration_id", (asked == null ? "" : asked.getString("appid", "")) + ":"
                        + Integer.toHexString(java.util.Objects.hash(app.getPackageName(), asked == null ? null : asked.getString("scope"))));
                android.os.Message reply = android.os.Message.obtain();
                // The reply echoes the request's arg1 so that the library can match it to the
                // request it sent.
                reply.arg1 = request.arg1;
                reply.getData().putBundle("data", data);
                try {
                    request.replyTo.send(reply);
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        // A bind to REGISTER in the services package gets this messenger. Its handler runs on the
        // main looper, so replies arrive while settle idles it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(REGISTER).setPackage(GMS), register, tokens.getBinder());
    }

    private static final String GMS = "com.google.android.gms";
    private static final String REGISTER = "com.google.android.c2dm.intent.REGISTER";

    /**
     * A Firebase message, as the messaging servers would deliver it to the app's registered messaging
     * service: "title" and "body" make its notification part, every other pair its data.
     */
    public void push(Map<String, String> message) throws Exception {
        Bundle bundle = new Bundle();
        // Every message claims the same sender.
        bundle.putString("from", "hr-portal");
        for (Map.Entry<String, String> e : message.entrySet()) {
            if (e.getKey().equals("body") || e.getKey().equals("title")) {
                // gcm.n.e=1 marks the message as having a notification part, read from the gcm.n.
                // keys. {"title":"A","type":"x"} gives gcm.n.e=1, gcm.n.title=A and type=x.
                bundle.putString("gcm.n.e", "1");
                bundle.putString("gcm.n." + e.getKey(), e.getValue());
            } else {
                bundle.putString(e.getKey(), e.getValue());
            }
        }
        // A new instance of the service is created and onMessageReceived is called directly on the
        // test thread, then settle handles what it started.
        Object service = Robolectric.buildService(serviceFor("com.google.firebase.MESSAGING_EVENT").asSubclass(Service.class)).create().get();
        ((FirebaseMessagingService) service).onMessageReceived(new RemoteMessage(bundle));
        settle();
    }

    /** A GCM message, handed to the service registered for com.google.android.c2dm.intent.RECEIVE. */
    public void gcm(Map<String, String> message) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        intent.putExtra("from", "hr-portal");
        for (Map.Entry<String, String> e : message.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        runService(intent);
        settle();
    }

    /** The notifications the app has posted and not yet cancelled, oldest first (by the time each was made). */
    public List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        List<Notification> posted = new ArrayList<>(shadowOf(nm).getAllNotifications());
        // A copy sorted by when; the sort is stable, so notifications made at the same time keep
        // the shadow's order.
        posted.sort(java.util.Comparator.comparingLong(n -> n.when));
        return posted;
    }

    /** Taps notification N: its pending intent is sent, and an auto-cancel notification goes away. */
    public void notification(int n) throws Exception {
        NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Uses the same numbering as notifications() and the screen() listing.
        Notification notification = notifications().get(n);
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            for (android.service.notification.StatusBarNotification sbn : nm.getActiveNotifications()) {
                // Matched by identity, then cancelled by its tag and id.
                if (sbn.getNotification() == notification) {
                    nm.cancel(sbn.getTag(), sbn.getId());
                }
            }
        }
        // Sending the pending intent records the start it holds, which follow() picks up during
        // settle.
        notification.contentIntent.send();
        settle();
    }

    // ---- output ------------------------------------------------------------------------------------------

    public String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        // Only the newest toast, or null if none was shown.
        return t == null ? null : t.toString();
    }

    /** The screen as text: activity, views, list rows, open dialogs, newest toast and outside intents. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = top();
        sb.append("== ").append(a == null ? "(no activity)" : a.getClass().getName()).append('\n');
        if (a != null) {
            describe(a.getWindow().getDecorView(), sb, "  ");
        }
        for (Dialog d : openDialogs()) {
            sb.append("-- dialog ").append(d.getClass().getSimpleName()).append('\n');
            describe(d.getWindow().getDecorView(), sb, "  ");
        }
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                // A dialog fragment's dialog that Robolectric's shown list does not contain is
                // printed here; one already printed above is skipped.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && !openDialogs().contains(((DialogFragment) f).getDialog())) {
                    sb.append("-- dialog ").append(f.getClass().getSimpleName()).append('\n');
                    describe(((DialogFragment) f).getDialog().getWindow().getDecorView(), sb, "  ");
                }
            }
        }
        List<android.widget.Toast> toasts = shadowOf(app).getShownToasts();
        // toastsPrinted is kept between calls, so each toast is printed once; its text is read
        // from the shadow's private field.
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            try {
                java.lang.reflect.Field text = ShadowToast.class.getDeclaredField("text");
                text.setAccessible(true);
                sb.append("toast: ").append(text.get(org.robolectric.shadow.api.Shadow.extract(toasts.get(toastsPrinted)))).append('\n');
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Notifications are printed on every call until cancelled, unlike toasts and outside
        // events.
        List<Notification> posted = notifications();
        for (int i = 0; i < posted.size(); i++) {
            sb.append("notification ").append(i).append(": ")
                    .append(posted.get(i).extras.getCharSequence(Notification.EXTRA_TITLE)).append(" | ")
                    .append(posted.get(i).extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        for (String o : outside) {
            sb.append(o).append('\n');
        }
        // Cleared after printing, so each outside event appears in one screen() only.
        outside.clear();
        return sb.toString();
    }

    private void describe(View v, StringBuilder sb, String indent) {
        // A view that is not shown, or has a hidden ancestor, is skipped with its whole subtree.
        if (!v.isShown()) {
            return;
        }
        // Only positive ids are named; an id with no resource entry gives null and is printed as
        // "-".
        String id = v.getId() > 0 ? name(v.getId()) : null;
        String text = null;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            // An empty EditText with hint "Name" and error "Required" prints hint "Name" error
            // "Required".
            text = tv.getText().length() > 0 ? "\"" + tv.getText() + "\"" : tv.getHint() != null ? "hint \"" + tv.getHint() + "\"" : null;
            if (tv.getError() != null) {
                text = (text == null ? "" : text + " ") + "error \"" + tv.getError() + "\"";
            }
        }
        // A view with neither id nor text prints nothing, but its children are still walked.
        if (id != null || text != null) {
            sb.append(indent).append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (text != null) {
                sb.append(' ').append(text);
            }
            if (v instanceof CompoundButton) {
                sb.append(((CompoundButton) v).isChecked() ? " [checked]" : " [unchecked]");
            }
            if (!v.isEnabled()) {
                sb.append(" [disabled]");
            }
            sb.append('\n');
        }
        if (v instanceof WebView) {
            String url = shadowOf((WebView) v).getLastLoadedUrl();
            if (url != null) {
                sb.append(indent).append("  page: ").append(url).append('\n');
            }
            List<String> rows = pageRows((WebView) v);
            for (int i = 0; i < rows.size(); i++) {
                sb.append(indent).append("  row ").append(i).append(": ").append(rows.get(i)).append('\n');
            }
            // A WebView's children are not walked; its page rows stand for its content.
            return;
        }
        if (v instanceof Spinner) {
            Object item = ((Spinner) v).getSelectedItem();
            sb.append(indent).append("  selected: ").append(item).append('\n');
            return;
        }
        if (v instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) v).getAdapter();
            if (adapter != null) {
                // Every adapter row is printed, including rows off screen, through views the
                // adapter builds freshly.
                for (int i = 0; i < adapter.getCount(); i++) {
                    sb.append(indent).append("  row ").append(i).append(": ")
                            .append(texts(adapter.getView(i, null, (ViewGroup) v))).append('\n');
                }
            }
            return;
        }
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            if (rv.getAdapter() != null) {
                for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                    sb.append(indent).append("  row ").append(i).append(": ").append(texts(holder(rv, i).itemView)).append('\n');
                }
            }
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // The indent grows only beneath a named view, so unnamed layout wrappers add no
                // depth.
                describe(((ViewGroup) v).getChildAt(i), sb, indent + (id != null ? "  " : ""));
            }
        }
    }

    private String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private void collect(View v, StringBuilder sb) {
        // Only the view's own visibility is checked, not its parents'.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(sb.length() > 0 ? " | " : "").append(((TextView) v).getText());
            if (v instanceof CompoundButton) {
                // Only a checked button is marked, to keep the rows short.
                sb.append(((CompoundButton) v).isChecked() ? " [checked]" : "");
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private String name(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            // getResourceEntryName throws for ids that have no resource entry, such as generated
            // ones.
            return null;
        }
    }

    /** A PNG of the screen (needs native graphics). */
    public void shot(String file) throws IOException {
        View root = top().getWindow().getDecorView();
        // The screen is always drawn at 480×800, whatever the emulated display size.
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        for (Dialog d : openDialogs()) {
            View dv = d.getWindow().getDecorView();
            dv.measure(View.MeasureSpec.makeMeasureSpec(w - 40, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            dv.layout(0, 0, dv.getMeasuredWidth(), dv.getMeasuredHeight());
            Canvas c = new Canvas(bitmap);
            // Each dialog is at most 440 wide, drawn 20 from the left and centred vertically: a
            // 300 high dialog starts at y 250.
            c.translate(20, (h - dv.getMeasuredHeight()) / 2f);
            dv.draw(c);
        }
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
