/*
 * Keeps one lazily built instance that stores a volume and, after b(Context), holds a d_2 made by
 * the factory with this object as its callback. Call b(Context) before c() or d(), since both call
 * d and it stays null until then. c() registers this with b_2 and, when b_2.a().h() is true, calls
 * c() on the walking a_2; d() runs the matching calls in the other direction.
 */
package com.iab.omid.library.giphy.b;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.giphy.adsession.j_2;

public class e_2 implements c5.c_2, b_2.b_3 {
    private static e_2 f;
    private a_2 e;
    private float a = 0.0f;
    private final c5.e_2 b;
    private final c5.b_2 c;
    private c5.d_2 d;

    public e_2(c5.e_2 factory, c5.b_2 provider) {
        this.b = factory;
        this.c = provider;
    }

    public static e_2 a() {
        if (f == null) {
            c5.b_2 provider = new c5.b_2();
            c5.e_2 factory = new c5.e_2();
            f = new e_2(factory, provider);
        }

        return f;
    }

    private a_2 f() {
        if (e == null) {
            e = a_2.a();
        }

        return e;
    }

    public void b(Context context) {
        c5.a_2 config = c.a();

        d = b.a(new Handler(), context, config, this);
    }

    public void c() {
        b_2.a().c(this);
        b_2.a().f();

        if (b_2.a().h()) {
            com.iab.omid.library.giphy.walking.a_2.p().c();
        }

        d.a();
    }

    public void d() {
        com.iab.omid.library.giphy.walking.a_2.p().h();
        b_2.a().g();

        d.c();
    }

    public float e() {
        return a;
    }

    @Override
    public void a(float volume) {
        // Stored before forwarding, so e() returns the value every session in f().e() was last
        // given.
        this.a = volume;
        for (j_2 session : f().e()) {
            session.f().b(volume);
        }
    }

    @Override
    public void a(boolean b) {
        // The flag only selects which call runs on the same walking a_2 instance: c() for true,
        // k() for false.
        if (b) {
            com.iab.omid.library.giphy.walking.a_2.p().c();
        } else {
            com.iab.omid.library.giphy.walking.a_2.p().k();
        }
    }
}
