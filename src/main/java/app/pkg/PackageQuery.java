/*
 * Holds a Context that callers must assign before use, and offers three things on top of it:
 * building a j component graph, PackageManager lookups, and a check for whether the binder caller
 * is an instant app. buildComponent wires factories and providers in dependency order, wrapping
 * several in w1.a_2.a and handing the same context module and the same provider object to many
 * consumers. The lookups delegate straight to PackageManager and let NameNotFoundException
 * propagate.
 */
package app.pkg;

import B1.e_2;
import B1.k_2;

import G0.i;

import L1.o_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import h2.r_2;

import m.O0_2;

import u1.j;
import u1.l_2;

public final class PackageQuery {
    public Context context;

    public final j buildComponent() {
        Context this_con = this.context;
        // This fails fast with an IllegalStateException naming the Context class, so
        // buildComponent can only run after context has been set.
        if(this_con == null) {
            throw new IllegalStateException(new StringBuilder().append(Context.class.getCanonicalName()).append(" must be set").toString());
        }
        Context context = this_con;
        // Fields are filled in dependency order: m is set before the factories that read it, and o
        // and p before the modules that take them. Reading a field before its assignment would
        // pass null.
        j daggerComponentRepositoryComponent = new j();
        daggerComponentRepositoryComponent.l = w1.a_2.a(l_2.a);
        f.a_2 contextModule = new f.a_2(context);
        daggerComponentRepositoryComponent.m = contextModule;
        e_2 contextFactory = new e_2(contextModule, 1);
        daggerComponentRepositoryComponent.n = w1.a_2.a(new r_2(contextModule, 16, contextFactory));
        daggerComponentRepositoryComponent.o = new i(daggerComponentRepositoryComponent.m, 2);
        k3.a_2 ListLoader_Factory = w1.a_2.a(new e_2(daggerComponentRepositoryComponent.m, 0));
        // This one provider object is then handed to storeModule, repositoryFactory,
        // pendingIntentFactory and fragmentStore, several times to some of them.
        k3.a_2 provider = w1.a_2.a(new k_2(daggerComponentRepositoryComponent.o, 0, ListLoader_Factory));
        daggerComponentRepositoryComponent.p = provider;
        U2.e_2 uo2 = new U2.e_2();
        O0_2 storeModule = new O0_2(daggerComponentRepositoryComponent.m, provider, uo2, 5);
        k3.a_2 moduleProvider = daggerComponentRepositoryComponent.l;
        k3.a_2 serviceProvider = daggerComponentRepositoryComponent.n;
        o_2 repositoryFactory = new o_2(moduleProvider, serviceProvider, storeModule, provider, provider, 17);
        A1.o_2 pendingIntentFactory = new A1.o_2();
        pendingIntentFactory.l = daggerComponentRepositoryComponent.m;
        pendingIntentFactory.m = serviceProvider;
        pendingIntentFactory.n = provider;
        pendingIntentFactory.r = storeModule;
        pendingIntentFactory.o = moduleProvider;
        pendingIntentFactory.p = provider;
        pendingIntentFactory.q = provider;
        O0.i fragmentStore = new O0.i(moduleProvider, provider, storeModule, provider);
        // Only q, built from the repository, pending-intent and fragment-store factories, is
        // stored besides the earlier fields; those intermediate factories stay reachable only
        // through it.
        daggerComponentRepositoryComponent.q = w1.a_2.a(new O0_2(repositoryFactory, pendingIntentFactory, fragmentStore, 4));
        return daggerComponentRepositoryComponent;
    }


    public final ApplicationInfo getApplicationInfo(String s, int i) throws PackageManager.NameNotFoundException {
        // The arguments are passed on as package name and flags. An unknown package throws
        // NameNotFoundException to the caller, and a null context throws before the lookup.
        return this.context.getPackageManager().getApplicationInfo(s, i);
    }

    public final PackageInfo getPackageInfo(String s, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(s, i);
    }

    public final boolean isCallerInstantApp() {
        boolean boolValue;
        // A call made from this process, including one outside any binder transaction, where the
        // calling uid equals the own uid, is decided by SystemHelper.isInstantApp2.
        if(Binder.getCallingUid() == Process.myUid()) {
            boolValue = SystemHelper.isInstantApp2(this.context);
        }
        else {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid gives null for a uid with no package name, and that case counts as not
            // an instant app without calling isInstantApp.
            boolValue = nameForUid==null ? false : this.context.getPackageManager().isInstantApp(nameForUid);
        }
        return boolValue;
    }
}
