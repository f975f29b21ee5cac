package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad_utils.AdHelper;

import app.binding.ActivityHashtagCollectionBinding;
import app.listeners2.ButtonClickListener;
import app.ui.CollectionAdapter;

import eb.e_2;
import eb.g_2;
import eb.h_2;
import eb.y_2;
import eb.z_2;

import solmedor.story.reels.video.downloader.R;

import gb.k_2;
import gb.m_2;

import hb.j_2;
import hb.l_2;
import hb.n_2;
import hb.r_2;
import hb.s_2;
import hb.t_2;

import internal.Intrinsics;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shows the hashtag collection saved in shared preferences as a list, with an empty-state view and
 * a banner ad loaded at most once per instance.
 */
public final class HashtagCollectionActivity extends AppCompatActivity {
    
    public ActivityHashtagCollectionBinding binding;
    public CollectionAdapter adapter;
    public boolean adShown = false;

    /**
     * Throws instead of returning null when called before onCreate assigns binding, so every use
     * must come after the content view is set.
     */
    public final ActivityHashtagCollectionBinding getBinding() {
        ActivityHashtagCollectionBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) { 
        this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().getDecorView().setSystemUiVisibility(8208);
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_hashtag_collection);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026ivity_hashtag_collection)");
        this.binding = (ActivityHashtagCollectionBinding)contentBinding;

        // Default JSON type adapter factory setup; the resulting list is not kept.
        k_2 excluder = k_2.e;
        eb.b_2 namingPolicy = eb.b_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        LinkedList reflectionFilters = new LinkedList<>();
        // Both source lists start empty, so size is 0 and capacity is 0 + 0 + 3 = 3. The reversals
        // and copies below then run over empty lists.
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList combinedFactories = new ArrayList<>(capacity);
        combinedFactories.addAll(factories);
        Collections.reverse(combinedFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        combinedFactories.addAll(reversedHierarchy);
        boolean sqlTypesSupported = kb.d_2.a;
        HashMap creatorsCopy = new HashMap<>(instanceCreators);
        new ArrayList<>(factories);
        new ArrayList<>(hierarchyFactories);
        ArrayList filtersCopy = new ArrayList<>(reflectionFilters);
        new ThreadLocal<>();
        new ConcurrentHashMap<>();
        gb.d_2 constructorConstructor = new gb.d_2(creatorsCopy, true, filtersCopy);
        ArrayList adapterFactories = new ArrayList<>();
        adapterFactories.add(r_2.W);
        adapterFactories.add(l_2.c);
        adapterFactories.add(excluder);
        adapterFactories.addAll(combinedFactories);
        adapterFactories.add(r_2.C);
        adapterFactories.add(r_2.m);
        adapterFactories.add(r_2.g);
        adapterFactories.add(r_2.i);
        adapterFactories.add(r_2.k);
        z_2 longAdapter = r_2.t_3;
        Class<Long> longType = long.class;
        adapterFactories.add(new t_2(longType, Long.class, longAdapter));
        Class<Double> doubleType = double.class;
        Class<Double> boxedDoubleType = Double.class;
        eb.d_2 doubleAdapter = new eb.d_2();
        adapterFactories.add(new t_2(doubleType, boxedDoubleType, doubleAdapter));
        Class<Float> floatType = float.class;
        Class<Float> boxedFloatType = Float.class;
        e_2 floatAdapter = new e_2();
        adapterFactories.add(new t_2(floatType, boxedFloatType, floatAdapter));
        adapterFactories.add(j_2.b);
        adapterFactories.add(r_2.o);
        adapterFactories.add(r_2.q_2);
        Class<AtomicLong> atomicLongType = AtomicLong.class;
        g_2 atomicLongBase = new g_2(longAdapter);
        y_2 atomicLongAdapter = new y_2(atomicLongBase);
        adapterFactories.add(new s_2(atomicLongType, atomicLongAdapter));
        Class<AtomicLongArray> atomicLongArrayType = AtomicLongArray.class;
        h_2 atomicLongArrayBase = new h_2(longAdapter);
        y_2 atomicLongArrayAdapter = new y_2(atomicLongArrayBase);
        adapterFactories.add(new s_2(atomicLongArrayType, atomicLongArrayAdapter));
        adapterFactories.add(r_2.s);
        adapterFactories.add(r_2.x);
        adapterFactories.add(r_2.E);
        adapterFactories.add(r_2.G);
        Class<BigDecimal> bigDecimalType = BigDecimal.class;
        z_2 bigDecimalAdapter = r_2.z;
        adapterFactories.add(new s_2(bigDecimalType, bigDecimalAdapter));
        Class<BigInteger> bigIntegerType = BigInteger.class;
        z_2 bigIntegerAdapter = r_2.A;
        adapterFactories.add(new s_2(bigIntegerType, bigIntegerAdapter));
        Class<m_2> numberWrapperType = m_2.class;
        z_2 numberWrapperAdapter = r_2.B;
        adapterFactories.add(new s_2(numberWrapperType, numberWrapperAdapter));
        adapterFactories.add(r_2.I);
        adapterFactories.add(r_2.K);
        adapterFactories.add(r_2.O);
        adapterFactories.add(r_2.Q);
        adapterFactories.add(r_2.U);
        adapterFactories.add(r_2.M);
        adapterFactories.add(r_2.d);
        adapterFactories.add(hb.c_2.b);
        adapterFactories.add(r_2.S);
        // The three extra entries are added only when the flag also read into sqlTypesSupported is
        // set.
        if (kb.d_2.a) {
            adapterFactories.add(kb.d_2.e);
            adapterFactories.add(kb.d_2.d);
            adapterFactories.add(kb.d_2.f);
        }
        adapterFactories.add(hb.a_2.c);
        adapterFactories.add(r_2.b);
        adapterFactories.add(new hb.b_2(constructorConstructor));
        adapterFactories.add(new hb.h_2(constructorConstructor));
        hb.e_2 delegatingFactory = new hb.e_2(constructorConstructor);
        adapterFactories.add(delegatingFactory);
        adapterFactories.add(r_2.X);
        adapterFactories.add(new n_2(constructorConstructor, namingPolicy, excluder, delegatingFactory, filtersCopy));
        Collections.unmodifiableList(adapterFactories);

        JSONArray collection = null;

        try {
            // The list is stored in the preferences file named after the package, under the key
            // "hashTagCollection". When the key is missing, the default string "null" is parsed.
            // That is not a JSON array, so JSONArray throws and the catch below supplies an empty
            // list.
            SharedPreferences preferences = this.getSharedPreferences(this.getPackageName(), 0);
            String hashListJson = preferences.getString("hashTagCollection", "null");
            JSONArray hashTagArray = new JSONArray(hashListJson);
            collection = hashTagArray;
        } catch (JSONException e) {
            e.printStackTrace();
            JSONArray hashTagArray = new JSONArray();
            collection = hashTagArray;
        }

        // Only the empty case switches visibility here. A non-empty list keeps the visibility set
        // in the layout.
        if (collection.length() == 0) {
            this.getBinding().empty.setVisibility(View.VISIBLE);
            this.getBinding().recyclerView.setVisibility(View.GONE);
        }

        this.getBinding().backButton.setOnClickListener(new ButtonClickListener(this, 3));
        LinearLayout emptyView = this.getBinding().empty;
        Intrinsics.checkNotNullExpressionValue(emptyView, "binding.empty");
        // The adapter gets the same JSONArray and empty view objects that this activity holds, not
        // copies.
        this.adapter = new CollectionAdapter(this, collection, emptyView);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        this.getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When offline, the check repeats on every later resume until a network is found. adShown
        // is set before loadBannerAd, so a load that fails is not retried in this instance.
        if (AdHelper.isNetworkAvailable(this) && !adShown) {
            this.findViewById(R.id.adContainer).setVisibility(View.GONE);
            this.findViewById(R.id.contentccc).setVisibility(View.VISIBLE);
            adShown = true;
            AdHelper.loadBannerAd(this, (ViewGroup) this.findViewById(R.id.contentccc), (RelativeLayout) this.findViewById(R.id.relative_banner));
        }
    }
}
