/*
 * Static helpers with no shared state of their own. The proxy methods write JVM-wide System
 * properties, so the last call wins for the whole process, and then reach the app's registered
 * receivers by reflection. The properties are always written before any receiver is called, so
 * receivers run after the values change. The rest are independent: an RxJava fast path for
 * Callable sources, saturating request counters, pid lookups through shell commands, and small
 * path, animator and integer helpers.
 */
package app.downloader.sniffer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.ArrayMap;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;

public abstract class ProxyUtils {
   public static Disposable emptyDisposable() {
      return Disposables.empty();
   }

   /**
    * Returns true unless getPackageInfo throws NameNotFoundException for the named package; any
    * other exception from the package manager reaches the caller.
    */
   public static boolean isTorInstalled(Context context) {
      boolean installed = true;

      boolean result;
      try {
         PackageManager packageManager = context.getPackageManager();
         packageManager.getPackageInfo("org.torproject.android", 1);
      } catch (PackageManager.NameNotFoundException e) {
         result = false;
         return result;
      }

      result = installed;
      return result;
   }

   /**
    * Blanks every host property and then runs installProxyHook with className, so matching
    * receivers are called with no host set; the two SOCKS port properties still get 9050 rather
    * than an empty value.
    */
   public static void clearProxy(String className, Context context) {
      System.setProperty("proxyHost", "");
      System.setProperty("proxyPort", "");
      System.setProperty("http.proxyHost", "");
      System.setProperty("http.proxyPort", "");
      System.setProperty("https.proxyHost", "");
      System.setProperty("https.proxyPort", "");
      System.setProperty("socks.proxyHost", "");
      System.setProperty("socks.proxyPort", Integer.toString(9050));
      System.setProperty("socksProxyHost", "");
      System.setProperty("socksProxyPort", Integer.toString(9050));
      installProxyHook(className, context, null, 0);
   }

   /**
    * Writes host and port into the plain, http, https and SOCKS property pairs, then calls
    * onReceive with a PROXY_CHANGE intent on each registered receiver whose class name contains
    * ProxyChangeListener. Returns false when any of the caught reflection errors occurs; the
    * properties stay written in that case.
    */
   public static boolean setProxy(String className, Context context, WebView webView, String host, int port) {
      boolean applied = true;
      System.setProperty("proxyHost", host);
      System.setProperty("proxyPort", Integer.toString(port));
      System.setProperty("http.proxyHost", host);
      System.setProperty("http.proxyPort", Integer.toString(port));
      System.setProperty("https.proxyHost", host);
      System.setProperty("https.proxyPort", Integer.toString(port));
      // The SOCKS ports are fixed at 9050 whatever port is passed, so a call with port 8118 gives
      // http.proxyPort 8118 and socks.proxyPort 9050.
      System.setProperty("socks.proxyHost", host);
      System.setProperty("socks.proxyPort", Integer.toString(9050));
      System.setProperty("socksProxyHost", host);
      System.setProperty("socksProxyPort", Integer.toString(9050));
      System.setProperty("http.proxyHost", host);
      System.setProperty("http.proxyPort", Integer.toString(port));
      System.setProperty("https.proxyHost", host);
      System.setProperty("https.proxyPort", Integer.toString(port));

      try {
         // mLoadedApk is read as a field of android.app.Application, so context must be the
         // Application object.
         Field loadedApkField = Class.forName("android.app.Application").getDeclaredField("mLoadedApk");
         loadedApkField.setAccessible(true);
         Object loadedApk = loadedApkField.get(context);
         Field receiversField = Class.forName("android.app.LoadedApk").getDeclaredField("mReceivers");
         receiversField.setAccessible(true);
         // Each value of mReceivers is itself a map, and the keys of those inner maps are the
         // receiver objects that get scanned, hence the nested loops.
         Iterator receiverMaps = ((ArrayMap)receiversField.get(loadedApk)).values().iterator();

         while(receiverMaps.hasNext()) {
            ArrayMap receiverMap = (ArrayMap)receiverMaps.next();
            Iterator receivers = receiverMap.keySet().iterator();

            while(receivers.hasNext()) {
               Object receiver = receivers.next();
               Class receiverClass = receiver.getClass();
               // Matching is by substring of the runtime class name, so any receiver class whose
               // name contains that text is invoked.
               if (receiverClass.getName().contains("ProxyChangeListener")) {
                  Method onReceive = receiverClass.getDeclaredMethod("onReceive", Context.class, Intent.class);
                  Intent intent = new Intent("android.intent.action.PROXY_CHANGE");
                  // onReceive runs directly on the calling thread rather than through a broadcast.
                  onReceive.invoke(receiver, context, intent);
               }
            }
         }
      } catch (ClassNotFoundException e) {
         e.toString();
         applied = false;
      } catch (NoSuchFieldException e) {
         e.toString();
         applied = false;
      } catch (IllegalAccessException e) {
         e.toString();
         applied = false;
      } catch (NoSuchMethodException e) {
         e.toString();
         applied = false;
      } catch (InvocationTargetException e) {
         e.toString();
         applied = false;
      }

      return applied;
   }

   /**
    * Fast path for flat-mapping a source that is a Callable: it reads the single value at once and
    * subscribes the observer straight to the mapped result. Returns false, doing nothing, when
    * source is not Callable, so the caller must subscribe the normal way; true means the observer
    * has already been handled.
    */
   public static <T, R> boolean subscribeMapped(ObservableSource<T> source, Observer<? super R> observer, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
      EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
      if (source instanceof Callable) {
         empty: {
            ObservableSource mapped;
            try {
               Object value = ((Callable)source).call();
               // A null value means an empty source, so control leaves the labelled block and
               // reaches the onSubscribe and onComplete pair after it.
               if (value == null) {
                  break empty;
               }

               Object mappedValue = mapper.apply((T)value);
               // A null mapper result becomes a NullPointerException, which the catch below
               // delivers to the observer as an error.
               Objects.requireNonNull(mappedValue, "The mapper returned a null ObservableSource");
               mapped = (ObservableSource)mappedValue;
            } catch (Throwable e) {
               // Fatal JVM errors are rethrown first; anything else goes to the observer as
               // onError.
               rethrowFatal(e);
               EmptyDisposable.error(e, observer);
               return true;
            }

            if (mapped instanceof Callable) {
               Object value;
               try {
                  value = ((Callable)mapped).call();
               } catch (Throwable e) {
                  rethrowFatal(e);
                  EmptyDisposable.error(e, observer);
                  return true;
               }

               if (value == null) {
                  observer.onSubscribe(emptyDisposable);
                  observer.onComplete();
                  return true;
               }

               // The observer gets the ScalarDisposable before run emits the value and completes,
               // so it can dispose first.
               ObservableScalarXMap.ScalarDisposable scalar = new ObservableScalarXMap.ScalarDisposable(observer, value);
               observer.onSubscribe(scalar);
               scalar.run();
            } else {
               mapped.subscribe(observer);
            }

            return true;
         }

         observer.onSubscribe(emptyDisposable);
         observer.onComplete();
         return true;
      } else {
         return false;
      }
   }

   /**
    * Adds amount to a request counter with a compare-and-set loop, retrying when another thread
    * changes it in between, and returns the value seen before the add. A counter at Long.MAX_VALUE
    * is left there. Example: counter 5 and amount 3 store 8 and return 5; counter Long.MAX_VALUE -
    * 1 and amount 10 store Long.MAX_VALUE.
    */
   public static long addCapped(AtomicLong requested, long amount) {
      long current;
      do {
         current = requested.get();
         if (current == Long.MAX_VALUE) {
            return Long.MAX_VALUE;
         }
      } while(!requested.compareAndSet(current, saturatedAdd(current, amount)));

      return current;
   }

   /**
    * Clamps an overflowed sum to Long.MAX_VALUE, since MAX_VALUE + 1 wraps negative. Inputs are
    * expected to be non-negative, because any negative sum, overflow or not, also becomes
    * MAX_VALUE: saturatedAdd(-5, 2) gives MAX_VALUE.
    */
   public static long saturatedAdd(long first, long second) {
      first += second;
      long result;
      if (first < 0L) {
         result = Long.MAX_VALUE;
      } else {
         result = first;
      }

      return result;
   }

   /**
    * Drops the last slash and what follows: "a/b/c.mp4" gives "a/b", "/c" gives "" and "a/b/"
    * gives "a/b". A null path or one without a slash also gives "".
    */
   public static String parentPath(String path) {
      String parent;
      if (path != null && path.contains("/")) {
         parent = path.substring(0, path.lastIndexOf("/"));
      } else {
         parent = "";
      }

      return parent;
   }

   /**
    * Runs ps and returns the pid from the first output line containing a space followed by
    * processName, or -1 when no line matches. The match is by substring, so a longer name
    * beginning with processName matches too, and a non-numeric second field throws
    * NumberFormatException. The process is destroyed and the reader closed on every exit.
    */
   public static int findPidByName(String processName) throws IOException {
      Process process = Runtime.getRuntime().exec("ps");
      BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      try {
         String line;
         while ((line = reader.readLine()) != null) {
            if (line.indexOf(" " + processName) != -1) {
               // second column of the ps output is the pid
               StringTokenizer spaceTokens = new StringTokenizer(line, " ");
               spaceTokens.nextToken();
               return Integer.parseInt(spaceTokens.nextToken().trim());
            }
         }

         return -1;
      } finally {
         process.destroy();
         reader.close();
      }
   }

   /**
    * Runs pidof on the last name component of path, so "/data/bin/tool" queries "tool", and
    * returns the first output line that parses as an int, or -1 at end of output. A line holding
    * several space-separated pids does not parse, so it is logged and skipped.
    */
   public static int findPidByPath(String path) throws IOException {
      Process process = Runtime.getRuntime().exec(new String[]{"pidof", new File(path).getName()});
      BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

      try {
         while (true) {
            String line = reader.readLine();
            if (line == null) {
               return -1;
            } else {
               try {
                  return Integer.parseInt(line.trim());
               } catch (NumberFormatException ex) {
                  Log.e("TorServiceUtils", "unable to parse process pid: " + line, ex);
               }
            }
         }
      } finally {
         process.destroy();
         reader.close();
      }
   }

   /**
    * Returns whichever argument is non-null, null when both are, or an AnimatorSet that plays both
    * together.
    */
   @Nullable
   public static Animator mergeAnimators(@Nullable Animator first, @Nullable Animator second) {
      Object merged;
      if (first == null) {
         merged = second;
      } else if (second == null) {
         merged = first;
      } else {
         AnimatorSet set = new AnimatorSet();
         set.playTogether(new Animator[]{first, second});
         merged = set;
      }

      return (Animator)merged;
   }

   /**
    * Smallest power of two not below value, for values from 1 to 2^30: 5 gives 8 (value - 1 = 4
    * has 29 leading zeros, so 1 << 3), and 8 gives 8. For 0 the shift distance is 32, which Java
    * masks to 0, so the result is 1; above 2^30 the shift is 31 and the result is negative.
    */
   public static int nextPowerOfTwo(int value) {
      return 1 << 32 - Integer.numberOfLeadingZeros(value - 1);
   }

   /**
    * Performs the same receiver notification as setProxy, but mLoadedApk is looked up with
    * getField on the class named by className, so that class must expose it as a public field.
    * Returns true once every matching receiver has been called, and false on any caught reflection
    * failure.
    */
   @TargetApi(19)
   public static boolean installProxyHook(String className, Context context, String host, int port) {
      try {
         // never runs; keeps the InstantiationException handler below legal
         if (false) {
            throw (InstantiationException) null;
         }

         Field loadedApkField = Class.forName(className).getField("mLoadedApk");
         loadedApkField.setAccessible(true);
         Object loadedApk = loadedApkField.get(context);
         Field receiversField = Class.forName("android.app.LoadedApk").getDeclaredField("mReceivers");
         receiversField.setAccessible(true);
         ArrayMap receiverMaps = (ArrayMap)receiversField.get(loadedApk);
         Iterator mapIterator = receiverMaps.values().iterator();

         while(mapIterator.hasNext()) {
            ArrayMap receiverMap = (ArrayMap)mapIterator.next();
            Iterator receivers = receiverMap.keySet().iterator();

            while(receivers.hasNext()) {
               Object receiver = receivers.next();
               Class receiverClass = receiver.getClass();
               if (receiverClass.getName().contains("ProxyChangeListener")) {
                  Method onReceive = receiverClass.getDeclaredMethod("onReceive", Context.class, Intent.class);
                  Intent intent = new Intent("android.intent.action.PROXY_CHANGE");
                  onReceive.invoke(receiver, context, intent);
               }
            }
         }

         return true;
      } catch (ClassNotFoundException e) {
         // Each handler renders the stack trace into a string and reads the message, then falls
         // through to return false.
         StringWriter writer = new StringWriter();
         e.printStackTrace(new PrintWriter(writer));
         writer.toString();
         e.getMessage();
      } catch (NoSuchFieldException e) {
         StringWriter writer = new StringWriter();
         e.printStackTrace(new PrintWriter(writer));
         writer.toString();
         e.getMessage();
      } catch (IllegalAccessException e) {
         StringWriter writer = new StringWriter();
         e.printStackTrace(new PrintWriter(writer));
         writer.toString();
         e.getMessage();
      } catch (IllegalArgumentException e) {
         StringWriter writer = new StringWriter();
         e.printStackTrace(new PrintWriter(writer));
         writer.toString();
         e.getMessage();
      } catch (NoSuchMethodException e) {
         StringWriter writer = new StringWriter();
         e.printStackTrace(new PrintWriter(writer));
         writer.toString();
         e.getMessage();
      } catch (InvocationTargetException e) {
         StringWriter writer = new StringWriter();
         e.printStackTrace(new PrintWriter(writer));
         writer.toString();
         e.getMessage();
      } catch (InstantiationException e) {
         StringWriter writer = new StringWriter();
         e.printStackTrace(new PrintWriter(writer));
         writer.toString();
         e.getMessage();
      }
      return false;
   }

   /**
    * Rethrows VirtualMachineError, ThreadDeath and LinkageError; any other Throwable returns
    * normally so the caller can report it.
    */
   public static void rethrowFatal(Throwable error) {
      if (error instanceof VirtualMachineError) {
         throw (VirtualMachineError)error;
      } else if (error instanceof ThreadDeath) {
         throw (ThreadDeath)error;
      } else if (error instanceof LinkageError) {
         throw (LinkageError)error;
      }
   }

}
