/*
 * Shows a hybrid satellite map and, on top of it, a dialog listing three sailing routes. Picking a
 * row closes the dialog, draws that route as a red line through a hard-coded list of
 * latitude/longitude points, adds numbered markers for the stops, and centres the camera on the
 * start. onCreate sets up the shared fields mMap and dialog. The anonymous click listener
 * registered last reads both of them, so registerClickCallback must run after the map and the
 * dialog's content exist. Marker text reaches the user through the custom info-window adapter
 * installed on mMap, which fills a layout with each marker's title and snippet.
 */
package com.obdavio.support;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

/**
 * All state lives in instance fields. The map and the dialog are created in onCreate and then used
 * from inside the anonymous listener and its helper methods, which reach them through the
 * enclosing Rute instance rather than through parameters.
 */
public class Rute extends Activity {

    LocationListener MyLocationListener;
    /**
     * Assigned once in onCreate from the map fragment. Every route drawer adds polylines and
     * markers to this same map, and nothing here removes overlays, so whatever the map already
     * shows stays on it.
     */
    GoogleMap mMap;
    Location myLocation = null;
    /**
     * The route picker. onCreate builds and shows it, registerClickCallback reads its list view,
     * and each handled row dismisses it before drawing. It is shown only in onCreate.
     */
    android.app.Dialog dialog;
    /**
     * Holds the dialog's list view. It is assigned in onCreate and again in registerClickCallback
     * from the same id inside dialog, so both assignments give the same view.
     */
    ListView lv;

    /**
     * route_names, info and image_id each hold three entries and are passed to the adapter
     * together. onItemClick handles positions 0, 1 and 2. Adding a route therefore means adding an
     * entry to every array plus a new position branch, because a position without a branch is
     * ignored.
     */
    String[] route_names = {"Rogač", "Split - 7 days", "Šibenik - 7days"};
    String[] info = {"Rogač - Zlarin - Šibenik - Skradin - Trogir", "This route offers excellent sailing routes along the coast and islands", "Šibenik - Kaprije - Kornati - Molat - Vrgada"};
    /**
     * All three rows use the same drawable.
     */
    Integer[] image_id = {R.drawable.rute, R.drawable.rute, R.drawable.rute};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rute);


        // findFragmentById returns null if activity_rute has no fragment with id map, and the cast
        // throws if that fragment is not a MapFragment. Either way no map is obtained, and the
        // calls on mMap below depend on it.
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);

        // Getting a reference to the map
        mMap = mapFragment.getMap();
        // Returning null from getInfoWindow tells the map to keep its default window frame and
        // place the view from getInfoContents inside it. Only the inner contents are custom.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker arg0) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {

                // A fresh view is inflated on every call, with no parent, so it is not attached to
                // any hierarchy. The map draws the returned view as a static image rather than a
                // live view, so it cannot hold clickable controls.
                View v = getLayoutInflater().inflate(R.layout.infowindowmap, null);
                String naziv = marker.getTitle();
                // getSnippet gives null for markers built without .snippet(), such as the Rogač
                // and Šibenik start flags, so the snippet TextView is given null text for those
                // markers.
                String podtext = marker.getSnippet();
                // The ids title and snipet must exist in infowindowmap.
                TextView tvTitle = (TextView) v.findViewById(R.id.title);
                TextView tvSnippet = (TextView) v.findViewById(R.id.snipet);

                tvTitle.setText(naziv);
                tvSnippet.setText(podtext);

                return v;
            }
        });

        // My location additions
        mMap.setMyLocationEnabled(true);
        // Hybrid shows satellite imagery with road and place labels drawn on top.
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        LatLng pirovacstart = new LatLng(43.817578, 15.666169);
        // moveCamera jumps to this point at once and keeps the current zoom. animateCamera then
        // animates only the zoom, around the new centre.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
        // At zoom z the world is 256·2^z dp wide. At 8 that gives 65536/360 ≈ 182 dp per degree of
        // longitude. The three routes together span about 1.8° of longitude (14.83° to 16.64°),
        // roughly 330 dp at this zoom. The route drawers use zoom 12, which is 2^4 = 16 times
        // larger.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(8));


        //Dialog Akcjia
        dialog = new Dialog(Rute.this);

        // This must come before any dialog.findViewById call. Before it, the dialog has no content
        // and the list lookup would return null.
        dialog.setContentView(R.layout.dialog_rute);
        dialog.setTitle("Select route");
        // The picker appears as soon as the activity starts and covers the map until a row is
        // chosen.
        dialog.show();

        // The adapter receives the icons, names and descriptions as three arrays, with the
        // activity as context.
        Customlistadapter adapter = new Customlistadapter(this, image_id, route_names, info);
        // dialog_rute must contain a list with id listView1; otherwise lv is null and setAdapter
        // throws.
        lv = (ListView) dialog.findViewById(R.id.listView1);
        lv.setAdapter(adapter);


        // Called after the adapter is set, so the listener attaches to a list that already has its
        // rows.
        registerClickCallback();

    }


    /**
     * Attaches the row-click handler. The route drawers are private methods of the anonymous
     * listener itself. They use mMap and dialog from the enclosing activity and take no arguments.
     */
    private void registerClickCallback() {
        // Looks the list up again from dialog and gets the same view onCreate stored. The method
        // therefore relies only on dialog having its content set.
        lv = (ListView) dialog.findViewById(R.id.listView1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Only position decides what is drawn. 0 builds the Rogač loop inline, 1 calls
            // splitruta and 2 calls sibenikruta. A position outside 0–2 matches no branch, so
            // nothing is drawn and the dialog stays open.
            public void onItemClick(AdapterView<?> paret, View viewClicked, final int position, long id) {
                // The three checks are separate ifs rather than else-ifs. This still runs at most
                // one branch, because position can equal only one of 0, 1 or 2.
                if (position == 0) {
                    // Dismissing comes first so the picker is gone before the map changes.
                    // splitruta and sibenikruta do the same at their start.
                    dialog.dismiss();
                    // Points are collected in order into a list and handed to the options in one
                    // addAll call. The polyline joins consecutive points, so list order is drawing
                    // order.
                    PolylineOptions polylineOptionsroute = new PolylineOptions();
                    ArrayList<LatLng> route = new ArrayList<LatLng>();

                    // Latitude comes first, then longitude. At this latitude one degree of
                    // latitude is about 111 km and one of longitude about 80.8 km. So this first
                    // point lies about 140 m north and 155 m west of the start flag placed later
                    // at (43.397171, 16.302805).
                    route.add(new LatLng(43.398437263137005, 16.300878524780273));
                    route.add(new LatLng(43.40467334346634, 16.300020217895508));
                    route.add(new LatLng(43.41839046073641, 16.249895095825195));
                    route.add(new LatLng(43.4185151475524, 16.224145889282227));
                    // Repeats the previous point. Two equal consecutive points add a zero-length
                    // segment and leave the drawn line unchanged.
                    route.add(new LatLng(43.4185151475524, 16.224145889282227));
                    route.add(new LatLng(43.416395436761874, 16.205263137817383));
                    route.add(new LatLng(43.41277928827173, 16.197710037231445));
                    route.add(new LatLng(43.40754172487255, 16.197195053100586));
                    route.add(new LatLng(43.40330146086759, 16.199426651000977));
                    route.add(new LatLng(43.40143066180216, 16.199941635131836));
                    // Lies about 16 m from the First stop marker at (43.401182, 16.200218). The
                    // latitude differs by 0.000124°, about 14 m, and the longitude by 0.000105°,
                    // about 8 m.
                    route.add(new LatLng(43.40130593981115, 16.20011329650879));
                    route.add(new LatLng(43.40878880485902, 16.180200576782227));
                    route.add(new LatLng(43.41028526694999, 16.1623477935791));
                    route.add(new LatLng(43.40928762966411, 16.1403751373291));
                    route.add(new LatLng(43.4122804922242, 16.114282608032227));

                    // PolylineOptions is non-geodesic by default, so each pair of points becomes a
                    // straight line on the projected map. The step to the next point is long:
                    // 0.0598° north (about 6.6 km) and 0.110° west (about 8.9 km), roughly 11 km
                    // drawn as one straight segment.
                    route.add(new LatLng(43.44419515712817, 16.045618057250977));
                    route.add(new LatLng(43.5039897963962, 15.935754776000977));
                    route.add(new LatLng(43.54780159472194, 15.904855728149414));
                    route.add(new LatLng(43.56024232424015, 15.890436172485352));
                    route.add(new LatLng(43.591084250646965, 15.878076553344727));
                    route.add(new LatLng(43.665884824930075, 15.849237442016602));
                    route.add(new LatLng(43.68202555115758, 15.831384658813477));
                    route.add(new LatLng(43.693197356964745, 15.816621780395508));
                    route.add(new LatLng(43.69847220863657, 15.812845230102539));
                    route.add(new LatLng(43.70325020312758, 15.813617706298828));
                    route.add(new LatLng(43.70498756126279, 15.816879272460938));
                    route.add(new LatLng(43.705049608836404, 15.823488235473633));
                    route.add(new LatLng(43.70244355544949, 15.829238891601562));
                    // The Second stop marker at (43.700662, 15.831915) sits about 160 m from this
                    // vertex: 115 m of latitude and 112 m of longitude.
                    route.add(new LatLng(43.70169894795977, 15.830526351928711));
                    route.add(new LatLng(43.70461527447284, 15.829668045043945));
                    route.add(new LatLng(43.707841683178124, 15.831470489501953));
                    route.add(new LatLng(43.71361155803064, 15.838680267333984));

                    route.add(new LatLng(43.721551982781705, 15.852584838867188));
                    // Same point as the one before, another zero-length segment.
                    route.add(new LatLng(43.721551982781705, 15.852584838867188));
                    route.add(new LatLng(43.724529370780154, 15.8587646484375));
                    route.add(new LatLng(43.72725851312133, 15.870437622070312));
                    route.add(new LatLng(43.72787875540363, 15.874643325805664));
                    route.add(new LatLng(43.727816731464415, 15.879621505737305));
                    route.add(new LatLng(43.72911922070065, 15.881423950195312));
                    route.add(new LatLng(43.72992550936745, 15.884170532226562));
                    route.add(new LatLng(43.73104189114106, 15.885801315307617));
                    route.add(new LatLng(43.732902481188205, 15.886659622192383));
                    route.add(new LatLng(43.73420485982844, 15.886316299438477));
                    route.add(new LatLng(43.73556922612078, 15.885028839111328));
                    route.add(new LatLng(43.741026380435294, 15.8807373046875));
                    route.add(new LatLng(43.74499490754016, 15.876274108886719));
                    route.add(new LatLng(43.749955196475206, 15.868806838989258));
                    route.add(new LatLng(43.75497707022846, 15.860910415649414));
                    route.add(new LatLng(43.759502595426824, 15.854301452636719));
                    route.add(new LatLng(43.76148627939145, 15.851469039916992));
                    route.add(new LatLng(43.763531884595096, 15.849666595458984));
                    route.add(new LatLng(43.76669313687772, 15.849065780639648));
                    route.add(new LatLng(43.76960629988587, 15.846834182739258));
                    route.add(new LatLng(43.77208547579375, 15.844173431396484));
                    route.add(new LatLng(43.773882814065544, 15.842456817626953));
                    route.add(new LatLng(43.77506035123082, 15.842628479003906));
                    route.add(new LatLng(43.77592799535764, 15.843486785888672));
                    route.add(new LatLng(43.77598996945642, 15.844430923461914));
                    route.add(new LatLng(43.77636181270018, 15.846233367919922));
                    route.add(new LatLng(43.77698154630143, 15.847091674804688));
                    route.add(new LatLng(43.77797310670359, 15.847692489624023));
                    route.add(new LatLng(43.779150563324755, 15.84752082824707));
                    route.add(new LatLng(43.78076178217949, 15.846920013427734));
                    route.add(new LatLng(43.78367425992157, 15.852327346801758));
                    route.add(new LatLng(43.78794976806694, 15.85026741027832));
                    route.add(new LatLng(43.79018034657265, 15.850696563720703));
                    route.add(new LatLng(43.78931290926756, 15.85627555847168));
                    route.add(new LatLng(43.788321536932, 15.858850479125977));
                    route.add(new LatLng(43.788879185894025, 15.862884521484375));
                    route.add(new LatLng(43.791481478925384, 15.86726188659668));
                    route.add(new LatLng(43.79947352765344, 15.875329971313477));
                    route.add(new LatLng(43.80752644890251, 15.881509780883789));
                    route.add(new LatLng(43.80820780011899, 15.883655548095703));
                    route.add(new LatLng(43.80826974075327, 15.886402130126953));
                    route.add(new LatLng(43.805606235476944, 15.892496109008789));
                    route.add(new LatLng(43.805544292080654, 15.895414352416992));
                    route.add(new LatLng(43.80665926338625, 15.899620056152344));
                    route.add(new LatLng(43.80665926338613, 15.90597152709961));
                    route.add(new LatLng(43.80693800296074, 15.91343879699707));
                    route.add(new LatLng(43.80944660060029, 15.918889045715332));
                    route.add(new LatLng(43.81226477598047, 15.919790267944336));
                    route.add(new LatLng(43.813998971657014, 15.920991897583008));
                    // Northernmost vertex of this loop, about 45 m from the Third stop marker at
                    // (43.814807, 15.923099). The points that follow run back south-west close to
                    // the ones just added, so the line retraces its way out.
                    route.add(new LatLng(43.8151757186145, 15.922880172729492));
                    route.add(new LatLng(43.81390606959384, 15.91970443725586));
                    route.add(new LatLng(43.81009696056776, 15.918374061584473));
                    route.add(new LatLng(43.807464507497286, 15.912280082702637));
                    route.add(new LatLng(43.80706188679862, 15.909490585327148));
                    route.add(new LatLng(43.80706188679852, 15.899491310119629));
                    route.add(new LatLng(43.80727868289656, 15.892024040222168));
                    route.add(new LatLng(43.80879623355105, 15.887131690979004));
                    route.add(new LatLng(43.80919884255917, 15.884299278259277));
                    route.add(new LatLng(43.808517502647675, 15.879836082458496));
                    route.add(new LatLng(43.789250948978086, 15.861725807189941));
                    route.add(new LatLng(43.78918898862465, 15.85777759552002));
                    route.add(new LatLng(43.79030426515977, 15.854344367980957));
                    route.add(new LatLng(43.789127028207226, 15.849108695983887));
                    route.add(new LatLng(43.78367425992164, 15.851082801818848));
                    route.add(new LatLng(43.78069981302651, 15.845890045166016));
                    route.add(new LatLng(43.778097050598205, 15.846190452575684));
                    route.add(new LatLng(43.77704351930874, 15.845417976379395));
                    route.add(new LatLng(43.7764547731503, 15.843486785888672));
                    route.add(new LatLng(43.77540121292532, 15.841856002807617));
                    route.add(new LatLng(43.77366589679618, 15.841255187988281));
                    route.add(new LatLng(43.76883153634012, 15.845975875854492));
                    route.add(new LatLng(43.76455466096834, 15.848336219787598));
                    route.add(new LatLng(43.75953359099526, 15.851082801818848));
                    route.add(new LatLng(43.75435710861607, 15.859537124633789));
                    route.add(new LatLng(43.74685506406185, 15.871038436889648));
                    route.add(new LatLng(43.73950710902444, 15.8787202835083));
                    route.add(new LatLng(43.73256137734136, 15.88223934173584));
                    route.add(new LatLng(43.730142585232194, 15.882067680358887));
                    route.add(new LatLng(43.72865404922608, 15.87949275970459));
                    route.add(new LatLng(43.728095838686365, 15.877776145935059));
                    route.add(new LatLng(43.72828190944429, 15.872111320495605));
                    route.add(new LatLng(43.725676866233, 15.861210823059082));
                    route.add(new LatLng(43.72350591034731, 15.854430198669434));
                    route.add(new LatLng(43.72021831309197, 15.849108695983887));
                    route.add(new LatLng(43.715999999564325, 15.83829402923584));

                    route.add(new LatLng(43.71215363134941, 15.821127891540527));
                    route.add(new LatLng(43.71202955084509, 15.80808162689209));
                    route.add(new LatLng(43.714138884481244, 15.798296928405762));
                    route.add(new LatLng(43.724684439019164, 15.783190727233887));
                    route.add(new LatLng(43.73857692382727, 15.774950981140137));
                    // Turning vertex nearest the Fourth stop marker at (43.754591, 15.779257).
                    // That marker lies about 240 m north and 910 m east of this point, and the
                    // next point heads back south.
                    route.add(new LatLng(43.75246618602762, 15.767912864685059));
                    route.add(new LatLng(43.74080934402375, 15.765852928161621));
                    route.add(new LatLng(43.735724265779226, 15.760703086853027));
                    route.add(new LatLng(43.735352169927616, 15.753836631774902));
                    route.add(new LatLng(43.73274743422698, 15.748515129089355));
                    // Westernmost vertex of the loop. The easternmost is at 16.30418, so the loop
                    // spans about 0.56° of longitude, roughly 45 km. At zoom 12 one degree is
                    // 256·4096/360 ≈ 2913 dp, so the loop is about 1630 dp wide and the final zoom
                    // shows only part of it at once.
                    route.add(new LatLng(43.72307170972951, 15.74439525604248));
                    route.add(new LatLng(43.703715571853614, 15.768942832946777));
                    route.add(new LatLng(43.679387460035024, 15.818037986755371));

                    route.add(new LatLng(43.66026559208922, 15.842413902282715));
                    route.add(new LatLng(43.62771958457063, 15.875372886657715));
                    route.add(new LatLng(43.609575609433314, 15.89047908782959));
                    route.add(new LatLng(43.59813960760788, 15.897860527038574));
                    route.add(new LatLng(43.58931251126339, 15.906100273132324));
                    route.add(new LatLng(43.58695011095089, 15.913138389587402));
                    // Closest vertex to the Fifth stop marker at (43.587552, 15.919573), about 2 m
                    // apart in latitude and 7 m in longitude.
                    route.add(new LatLng(43.58757180423373, 15.919489860534668));
                    route.add(new LatLng(43.578370087945444, 15.91468334197998));
                    route.add(new LatLng(43.56717691592371, 15.91296672821045));
                    route.add(new LatLng(43.539309322267776, 15.927729606628418));
                    route.add(new LatLng(43.521138686100485, 15.94592571258545));
                    route.add(new LatLng(43.51267378150961, 15.949015617370605));
                    // Repeats the previous point, so it adds no visible length.
                    route.add(new LatLng(43.51267378150961, 15.949015617370605));
                    route.add(new LatLng(43.50395866875866, 15.949358940124512));
                    route.add(new LatLng(43.490260949236955, 15.96961498260498));
                    route.add(new LatLng(43.47058060613769, 16.009440422058105));
                    route.add(new LatLng(43.466593933223756, 16.03003978729248));
                    route.add(new LatLng(43.46235780513968, 16.057848930358887));

                    route.add(new LatLng(43.46759062610398, 16.120333671569824));
                    route.add(new LatLng(43.480047900450295, 16.16462230682373));
                    route.add(new LatLng(43.48826829481756, 16.18281841278076));
                    route.add(new LatLng(43.49549135430992, 16.188998222351074));
                    route.add(new LatLng(43.503460624309355, 16.191744804382324));
                    route.add(new LatLng(43.5084408839102, 16.22058391571045));
                    // Eastward tip near the Sixth stop marker at (43.514180, 16.240419), which is
                    // about 30 m north and 410 m east of it. The following points turn back west.
                    route.add(new LatLng(43.513918694895686, 16.235346794128418));
                    route.add(new LatLng(43.505826298852675, 16.22401714324951));
                    route.add(new LatLng(43.50171743637794, 16.210627555847168));
                    route.add(new LatLng(43.497359246340785, 16.199984550476074));
                    route.add(new LatLng(43.48652466827384, 16.19655132293701));
                    route.add(new LatLng(43.48004790045083, 16.19912624359131));
                    route.add(new LatLng(43.4729475687679, 16.202387809753418));
                    route.add(new LatLng(43.466593933224594, 16.20204448699951));
                    route.add(new LatLng(43.45562922689096, 16.195178031921387));
                    route.add(new LatLng(43.44628273715092, 16.189513206481934));
                    route.add(new LatLng(43.43992629910657, 16.182990074157715));
                    // About 20 m from the Seventh stop marker at (43.439326, 16.178661): 16 m of
                    // latitude and 11 m of longitude.
                    route.add(new LatLng(43.43917843895851, 16.178526878356934));
                    route.add(new LatLng(43.436186905925766, 16.18213176727295));
                    route.add(new LatLng(43.425840047336635, 16.19912624359131));
                    route.add(new LatLng(43.42147638397397, 16.21732234954834));
                    route.add(new LatLng(43.42060361355713, 16.23105525970459));
                    route.add(new LatLng(43.419980198413654, 16.25852108001709));
                    route.add(new LatLng(43.41748647364928, 16.27053737640381));
                    route.add(new LatLng(43.413371603250376, 16.28993511199951));
                    route.add(new LatLng(43.408134091074395, 16.30092144012451));
                    route.add(new LatLng(43.403644434437005, 16.30418300628662));
                    route.add(new LatLng(43.40052642155226, 16.30366802215576));
                    // Last vertex, about 30 m south and 83 m west of the start flag. The line ends
                    // near where it began, but no point exactly on the flag closes it.
                    route.add(new LatLng(43.396909325568565, 16.301779747009277));

                    // The options are complete before addPolyline, which creates the line from
                    // them. The returned Polyline is not kept, so this line cannot later be
                    // changed or removed from this class.
                    polylineOptionsroute.addAll(route);
                    polylineOptionsroute.color(Color.RED);
                    mMap.addPolyline(polylineOptionsroute);

                    //Starting
                    LatLng rogacstart = new LatLng(43.397171, 16.302805);
                    // The start flag has a title but no snippet. The startflag drawable replaces
                    // the default pin.
                    mMap.addMarker(new MarkerOptions()
                            .title("Starting / Ending point")
                            .position(rogacstart).icon(BitmapDescriptorFactory.fromResource(R.drawable.startflag)));
                    //Maslinica
                    LatLng maslinica = new LatLng(43.401182, 16.200218);
                    // Stop markers are added after the polyline, each with its own numbered
                    // drawable. The title gives the stop order, and the snippet is the text
                    // getInfoContents puts into the snipet view.
                    mMap.addMarker(new MarkerOptions().title("First stop").snippet("Mind the shallows between the islets. This is picturesque little village with several restaurants. Next stop is island Zlarin.").position(maslinica).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointone)));
                    //Zlarin
                    LatLng zlarin = new LatLng(43.700662, 15.831915);
                    mMap.addMarker(new MarkerOptions().title("Second stop").snippet("Island of Zlarin. Next stop is Skradin.").position(zlarin).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointtwo)));
                    //Skradin
                    LatLng skradin = new LatLng(43.814807, 15.923099);
                    mMap.addMarker(new MarkerOptions().title("Third stop").snippet("Skradin - there are many restaurants here. Krka falls is a must - see but the low bridge makes it inaccessible to sailing boats. ").position(skradin).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointthree)));
                    //Vodice
                    LatLng vodice = new LatLng(43.754591, 15.779257);
                    mMap.addMarker(new MarkerOptions().title("Fourth stop").snippet("Vodice - a moder tourist centre, very crowded and very lively nightspot - can be loud at night. There are lots of bars.").position(vodice).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointfour)));
                    //Primosten
                    LatLng primosten = new LatLng(43.587552, 15.919573);
                    mMap.addMarker(new MarkerOptions().title("Fifth stop").snippet("Fantastic little town with plenty of bars and restaurants").position(primosten).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointfive)));
                    //Trogir
                    LatLng trogir = new LatLng(43.514180, 16.240419);
                    mMap.addMarker(new MarkerOptions().title("Sixth stop").snippet("This is must stop - fantastic little town").position(trogir).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointsixth)));
                    //Krknjasi
                    LatLng krknjasi = new LatLng(43.439326, 16.178661);
                    mMap.addMarker(new MarkerOptions().title("Seventh stop").snippet("Very nice place, sandy bad").position(krknjasi).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointseven)));

                    // Every route drawer ends its camera work the same way: jump to the start,
                    // then animate to zoom 12. A pick therefore always lands on the route's start
                    // at the same scale.
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(rogacstart));
                    mMap.animateCamera(CameraUpdateFactory.zoomTo(12));
                }

                // Position 1 is the second row, whose name and info are entries 1 of route_names
                // and info.
                if (position == 1) {
                    // splitruta dismisses the dialog itself, so this branch does not.
                    splitruta();
                }
                if (position == 2) {
                    // As with splitruta, dismissal, drawing and camera placement all happen inside
                    // sibenikruta.
                    sibenikruta();
                }


            }

            // Dismisses the picker, adds a single start flag whose snippet marks the first day's
            // check-in, and centres there at zoom 12. It adds no polyline to mMap.
            private void rogoznicaruta() {
                dialog.dismiss();
                PolylineOptions polylineOptionsroute = new PolylineOptions();
                ArrayList<LatLng> route = new ArrayList<LatLng>();

                //Start

                LatLng rogoznicastart = new LatLng(43.528490, 15.965689);
                mMap.addMarker(new MarkerOptions()
                        .title("Starting / Ending point").snippet("First day in Rogoznica - Check in")
                        .position(rogoznicastart).icon(BitmapDescriptorFactory.fromResource(R.drawable.startflag)));
                mMap.moveCamera(CameraUpdateFactory.newLatLng(rogoznicastart));
                mMap.animateCamera(CameraUpdateFactory.zoomTo(12));


            }

            // Draws the seven-day Split route. It dismisses the picker, builds the polyline from
            // the point list, adds the start flag, moves the camera, and then adds the day
            // markers. Adding markers does not move the camera, so the view stays on Split at zoom
            // 12 however many markers follow.
            private void splitruta() {
                dialog.dismiss();

                PolylineOptions polylineOptionsroute = new PolylineOptions();
                ArrayList<LatLng> route = new ArrayList<LatLng>();

                //Prvi dan
                //Split
                route.add(new LatLng(43.50275518909392, 16.436757884670783));
                route.add(new LatLng(43.499517762188084, 16.43332465713172));
                // Long southward leg of about 12.6 km: 0.1132° of latitude is 12.6 km, and the
                // 0.013° westward step adds only about 1 km.
                route.add(new LatLng(43.38634796792399, 16.420278392483283));
                route.add(new LatLng(43.383166685286355, 16.42139419143348));
                route.add(new LatLng(43.380983355503645, 16.425256572414924));
                route.add(new LatLng(43.37792656171361, 16.428775630642463));
                route.add(new LatLng(43.37412095002095, 16.43238051955848));
                route.add(new LatLng(43.37199968574669, 16.438217006374884));
                // About 70 m from the Day - 1 marker at (43.368279, 16.445586).
                route.add(new LatLng(43.36881765021522, 16.445169292141486));
                route.add(new LatLng(43.36657140697459, 16.442251048733283));
                route.add(new LatLng(43.36220347366248, 16.43984778945594));
                route.add(new LatLng(43.356587097284255, 16.440019450832892));
                route.add(new LatLng(43.35446521979961, 16.4403627735868));
                route.add(new LatLng(43.3510950265915, 16.436757884670783));
                route.add(new LatLng(43.34972193125795, 16.43212302749305));
                route.add(new LatLng(43.346351474647584, 16.42783149306922));
                route.add(new LatLng(43.34198208567997, 16.42662986343055));
                route.add(new LatLng(43.33798694055961, 16.4268015248075));
                route.add(new LatLng(43.33461583238602, 16.42834647720008));
                route.add(new LatLng(43.33049533491086, 16.4293764454618));
                route.add(new LatLng(43.33186886513213, 16.42405494277625));
                route.add(new LatLng(43.33374181082841, 16.420450053860236));
                route.add(new LatLng(43.335115267628254, 16.416501842190314));
                route.add(new LatLng(43.33561469876299, 16.413411937405158));
                route.add(new LatLng(43.33586441279003, 16.41015037124305));
                route.add(new LatLng(43.33548984136439, 16.406545482327033));
                route.add(new LatLng(43.334116393036275, 16.405000529934455));
                route.add(new LatLng(43.33199372997556, 16.403798900295783));
                route.add(new LatLng(43.329371514352566, 16.403283916164924));
                route.add(new LatLng(43.32662430989209, 16.403283916164924));
                route.add(new LatLng(43.32400186245477, 16.403798900295783));
                route.add(new LatLng(43.31875662794869, 16.4048288685575));
                route.add(new LatLng(43.31500975462488, 16.406717143703986));
                route.add(new LatLng(43.31288642385274, 16.410493693996955));
                route.add(new LatLng(43.311762277526775, 16.416501842190314));
                route.add(new LatLng(43.311762277526775, 16.418046794582892));
                route.add(new LatLng(43.30826480042746, 16.423539958645392));
                route.add(new LatLng(43.30576647928074, 16.42954810683875));
                route.add(new LatLng(43.30489204262084, 16.432466350246955));
                route.add(new LatLng(43.30226865717037, 16.441392741848517));
                route.add(new LatLng(43.30114431446533, 16.44534095351844));
                route.add(new LatLng(43.300269811319474, 16.448430858303595));
                route.add(new LatLng(43.2980210311867, 16.451177440334845));
                route.add(new LatLng(43.29639686047688, 16.453752360989142));
                route.add(new LatLng(43.295147468872, 16.458215556789924));
                route.add(new LatLng(43.294772646384935, 16.4623354298368));
                route.add(new LatLng(43.29464770504249, 16.46679862563758));
                route.add(new LatLng(43.29302344423148, 16.471090160061408));
                route.add(new LatLng(43.29114924323546, 16.47503837173133));
                route.add(new LatLng(43.290149645754816, 16.478643260647345));
                route.add(new LatLng(43.28865021873042, 16.482076488186408));
                route.add(new LatLng(43.28677588296923, 16.483449779202033));
                route.add(new LatLng(43.28477652783054, 16.484651408840705));
                route.add(new LatLng(43.28277710697851, 16.486711345364142));
                route.add(new LatLng(43.28202730721731, 16.48877128188758));
                route.add(new LatLng(43.28190233969204, 16.49100287978797));
                // A short spur. This vertex pokes north-east and the next one doubles back, so the
                // line reaches toward the Day - 2 marker at (43.284085, 16.495334), about 125 m
                // away.
                route.add(new LatLng(43.28365186168708, 16.493921123196174));
                route.add(new LatLng(43.28040270936673, 16.49254783218055));
                route.add(new LatLng(43.27702840598748, 16.492891154934455));
                route.add(new LatLng(43.27415385180912, 16.497182689358283));
                route.add(new LatLng(43.27227906940651, 16.505079112698127));
                route.add(new LatLng(43.268904315540944, 16.519327006985236));
                route.add(new LatLng(43.2650293673807, 16.5476511341825));
                route.add(new LatLng(43.26040410634803, 16.59211143081336));
                route.add(new LatLng(43.257403749139854, 16.615800700832892));
                route.add(new LatLng(43.25540342886406, 16.624212108303595));
                route.add(new LatLng(43.25402817055791, 16.62730201308875));
                route.add(new LatLng(43.25302796319151, 16.631936870266486));
                route.add(new LatLng(43.25290293611567, 16.63434012954383));
                route.add(new LatLng(43.25302796319151, 16.63657172744422));
                route.add(new LatLng(43.25365309472058, 16.63828834121375));
                route.add(new LatLng(43.254778315302325, 16.639146648098517));
                // Turning area near the Bol marker at (43.257641, 16.637786), which lies about 110
                // m north and 125 m west of this vertex. Just after this the line turns back west
                // along Brač's south side.
                route.add(new LatLng(43.25665363673674, 16.63931830947547));
                route.add(new LatLng(43.25290293611567, 16.64034827773719));
                route.add(new LatLng(43.250777436555076, 16.63657172744422));
                route.add(new LatLng(43.24940207378211, 16.63004859512));
                route.add(new LatLng(43.24727645204468, 16.619748912502814));
                route.add(new LatLng(43.237897823570194, 16.56189902846961));
                route.add(new LatLng(43.235146485352416, 16.54370292251258));
                route.add(new LatLng(43.23214488379899, 16.526536784817267));
                route.add(new LatLng(43.229518361165916, 16.519670329739142));
                route.add(new LatLng(43.22601615491806, 16.516923747707892));
                route.add(new LatLng(43.22051228140715, 16.518125377346564));
                route.add(new LatLng(43.20987839136818, 16.535119853664924));
                route.add(new LatLng(43.20850210537952, 16.541814647366095));
                route.add(new LatLng(43.209127693769574, 16.545076213528205));
                route.add(new LatLng(43.210503965642395, 16.54919608657508));
                route.add(new LatLng(43.21375684843741, 16.55245765273719));
                route.add(new LatLng(43.20812674926569, 16.553830943752814));
                route.add(new LatLng(43.202245868585365, 16.55589088027625));
                route.add(new LatLng(43.188479889153555, 16.57168372695594));
                // About 36 m from the Day 2 - 3 marker at (43.185065, 16.581568). The next points
                // swing back west.
                route.add(new LatLng(43.185100492270784, 16.58112510268836));
                route.add(new LatLng(43.185100492270784, 16.573572002102424));
                route.add(new LatLng(43.187854089031156, 16.563615642239142));
                route.add(new LatLng(43.20662530171177, 16.52997001235633));
                route.add(new LatLng(43.21000350673632, 16.510057292629767));
                route.add(new LatLng(43.21313130752803, 16.47057517593055));
                route.add(new LatLng(43.210754193555516, 16.44980414931922));
                route.add(new LatLng(43.200869410385145, 16.4183901173368));
                route.add(new LatLng(43.201369944232844, 16.385774455715705));
                route.add(new LatLng(43.200869410385145, 16.373586497952033));
                route.add(new LatLng(43.19899237188424, 16.36517509048133));
                route.add(new LatLng(43.19573870169069, 16.362600169827033));
                route.add(new LatLng(43.19198425127132, 16.362771831203986));
                route.add(new LatLng(43.18835472964236, 16.368779979397345));
                // The Day 3 marker at (43.167852, 16.436585) is about 405 m east of this vertex.
                // The points that follow head west toward the marker with the infopin icon.
                route.add(new LatLng(43.16832590238095, 16.43160804336219));
                route.add(new LatLng(43.16707388254017, 16.419420085598517));
                route.add(new LatLng(43.168826703131685, 16.4074037892118));
                route.add(new LatLng(43.17045427721409, 16.397447429348517));
                route.add(new LatLng(43.16920230100015, 16.38113959853797));
                route.add(new LatLng(43.17208180792615, 16.368608318020392));
                route.add(new LatLng(43.17633822166353, 16.3608835560575));
                route.add(new LatLng(43.180218810925524, 16.350755534817267));
                route.add(new LatLng(43.17959292611287, 16.345777354885627));
                // Repeats the previous point, a zero-length segment.
                route.add(new LatLng(43.17959292611287, 16.345777354885627));
                route.add(new LatLng(43.17658858970344, 16.343545756985236));
                route.add(new LatLng(43.17859149706763, 16.342000804592658));
                route.add(new LatLng(43.17921739214567, 16.33942588393836));
                route.add(new LatLng(43.17909221364334, 16.335306010891486));
                route.add(new LatLng(43.178215956941195, 16.332044444729377));
                route.add(new LatLng(43.17633822166353, 16.3279245716825));
                route.add(new LatLng(43.175023772612455, 16.325778804470588));
                route.add(new LatLng(43.173458915422685, 16.323890529324103));
                route.add(new LatLng(43.17183142140876, 16.32251723830848));
                route.add(new LatLng(43.16995348980807, 16.32174476211219));

                // Jump of about 12.9 km from the previous point: 0.088° south (9.8 km) and 0.104°
                // west (8.5 km), drawn as one straight segment.
                route.add(new LatLng(43.08200171001547, 16.217717967678595));
                route.add(new LatLng(43.07566981907867, 16.211795650173713));
                route.add(new LatLng(43.07322465637717, 16.209049068142463));
                route.add(new LatLng(43.072096086840276, 16.206044994045783));
                route.add(new LatLng(43.070779396114084, 16.202955089260627));
                route.add(new LatLng(43.06946267710099, 16.20089515273719));
                route.add(new LatLng(43.06620210827867, 16.19840606277137));
                route.add(new LatLng(43.0723468818667, 16.200980983425666));
                route.add(new LatLng(43.07472938343155, 16.205444179226447));
                route.add(new LatLng(43.076484851632046, 16.207504115749884));
                route.add(new LatLng(43.07811488421803, 16.206817470242072));
                route.add(new LatLng(43.078867192325255, 16.20441421096473));
                route.add(new LatLng(43.08300472180817, 16.185531459499884));
                route.add(new LatLng(43.08262859431026, 16.169566951443244));
                route.add(new LatLng(43.08162557635969, 16.140041194607306));
                route.add(new LatLng(43.08049716153714, 16.120128474880744));
                route.add(new LatLng(43.075983294420524, 16.09403594558387));
                route.add(new LatLng(43.07059129512979, 16.076354823757697));
                route.add(new LatLng(43.06043298471738, 16.053008876492072));
                route.add(new LatLng(43.05754821935241, 16.044940791775275));
                route.add(new LatLng(43.05629393120864, 16.040649257351447));
                route.add(new LatLng(43.05529048222119, 16.03755935256629));
                route.add(new LatLng(43.05391071305279, 16.036014400173713));
                route.add(new LatLng(43.05202915961202, 16.03584273879676));
                route.add(new LatLng(43.051025640840166, 16.037387691189338));
                route.add(new LatLng(43.05052387529682, 16.040134273220588));
                route.add(new LatLng(43.051025640840166, 16.043910823513556));
                route.add(new LatLng(43.051025640840166, 16.048889003445197));
                route.add(new LatLng(43.04901855403721, 16.053008876492072));
                route.add(new LatLng(43.04450236859322, 16.055755458523322));
                route.add(new LatLng(43.04061316469536, 16.058158717800666));
                route.add(new LatLng(43.03835480413109, 16.0627935749784));
                route.add(new LatLng(43.03873120333086, 16.071719966579963));
                // About 65 m from the Day 4 marker at (43.042374, 16.080822). The next points loop
                // south toward the southernmost turn.
                route.add(new LatLng(43.04205596264933, 16.08150466506629));
                route.add(new LatLng(43.03691191914198, 16.08373626296668));
                route.add(new LatLng(43.02988521170886, 16.081161342312384));
                route.add(new LatLng(43.02110069605245, 16.074981532742072));
                // Southernmost vertex of any route in this class, about 100 m from the Day 5
                // marker at (42.979130, 16.023396). The latitude differs by 0.000275°, about 31 m,
                // and the longitude by 0.0012°, about 98 m.
                route.add(new LatLng(42.97885472911534, 16.02459891860633));
                route.add(new LatLng(42.995430160648894, 16.026658855129767));
                route.add(new LatLng(43.01350735193781, 16.02734550063758));
                route.add(new LatLng(43.03459068514081, 16.025285564114142));
                route.add(new LatLng(43.05090019983918, 16.02185233657508));
                route.add(new LatLng(43.05692107848757, 16.022538982082892));
                route.add(new LatLng(43.081124061226554, 16.034726939846564));
                // Longest single step in this list: 0.2747° north (about 30.5 km) and 0.1374° east
                // (about 11.1 km), so roughly 32.5 km joined by one straight line.
                route.add(new LatLng(43.355775799948084, 16.17214187209754));
                route.add(new LatLng(43.383603341807564, 16.191024623562384));
                route.add(new LatLng(43.387720234382876, 16.19634612624793));
                route.add(new LatLng(43.38934196378187, 16.199264369656134));
                route.add(new LatLng(43.39121313609452, 16.20063766067176));
                route.add(new LatLng(43.393707942649485, 16.20115264480262));
                route.add(new LatLng(43.39570371394964, 16.200294337917853));
                route.add(new LatLng(43.3967015749517, 16.197204433132697));
                route.add(new LatLng(43.39732522973358, 16.19359954421668));
                route.add(new LatLng(43.3986972476596, 16.189994655300666));
                route.add(new LatLng(43.40144119031057, 16.18793471877723));
                route.add(new LatLng(43.43261362702538, 16.18467315261512));
                route.add(new LatLng(43.43572998807002, 16.18518813674598));
                route.add(new LatLng(43.43791134531489, 16.185273967434455));
                route.add(new LatLng(43.439905660266895, 16.185016475369025));
                route.add(new LatLng(43.443270917691926, 16.184501491238166));
                route.add(new LatLng(43.44616862825658, 16.184029422451545));
                route.add(new LatLng(43.47084028089937, 16.19192584579139));
                route.add(new LatLng(43.4790619280055, 16.19535907333045));
                route.add(new LatLng(43.49276218743479, 16.20016559188514));
                route.add(new LatLng(43.498241421180154, 16.200508914639045));
                route.add(new LatLng(43.500731817621585, 16.2035988194242));
                route.add(new LatLng(43.50521427235995, 16.224198184658576));
                route.add(new LatLng(43.507704381182556, 16.230034671474982));
                // Eastern turn near the Day 6 marker at (43.514025, 16.239038), about 325 m to its
                // north-east. The points after it head back west.
                route.add(new LatLng(43.513182259010485, 16.235184512783576));
                route.add(new LatLng(43.50670834998012, 16.213211856533576));
                // Same point as the one before, so no visible segment is added.
                route.add(new LatLng(43.50670834998012, 16.213211856533576));
                route.add(new LatLng(43.50347113506485, 16.201195560146857));
                route.add(new LatLng(43.49948663224091, 16.196732364346076));
                route.add(new LatLng(43.477567166277, 16.186089358974982));
                route.add(new LatLng(43.47133859438396, 16.183342776943732));
                route.add(new LatLng(43.457633476499375, 16.179566226650763));
                route.add(new LatLng(43.445654528446426, 16.17787107055335));
                route.add(new LatLng(43.443847355046756, 16.178214393307258));
                route.add(new LatLng(43.44297490718674, 16.179201446224738));
                route.add(new LatLng(43.44238288183038, 16.180488906551886));
                route.add(new LatLng(43.44122997372091, 16.18164762084632));
                route.add(new LatLng(43.44032632768228, 16.18164762084632));
                route.add(new LatLng(43.4395161507938, 16.181218467403937));
                route.add(new LatLng(43.43911105828131, 16.180016837765265));
                // Last vertex, about 520 m from the Day 7 marker at (43.436470, 16.173151). The
                // line finishes there, not back at Split.
                route.add(new LatLng(43.43932918535582, 16.178300223995734));


                // Same finish as the Rogač branch: red line, default width, and the returned
                // Polyline is not stored.
                polylineOptionsroute.addAll(route);
                polylineOptionsroute.color(Color.RED);
                mMap.addPolyline(polylineOptionsroute);


                // Uses the exact first route point, so the flag and the start of the line
                // coincide.
                LatLng splitstart = new LatLng(43.50275518909392, 16.436757884670783);
                mMap.addMarker(new MarkerOptions()
                        .title("Starting point - Day 1").snippet("Day 1 begins in Split, the largest port in the Dalmatia region of Croatia. Beginning Saturday morning, we will sail toward the island of Brac.")
                        .position(splitstart).icon(BitmapDescriptorFactory.fromResource(R.drawable.startflag)));
                // The camera is set here, before the day markers are added. Adding markers does
                // not move it.
                mMap.moveCamera(CameraUpdateFactory.newLatLng(splitstart));
                mMap.animateCamera(CameraUpdateFactory.zoomTo(12));

                // Stipanjska bay-43.368279, 16.445586
                LatLng stipanjska = new LatLng(43.368279, 16.445586);
                // Numbered icons continue from pointtwo, because startflag already marks the first
                // point. Titles name the day, not a stop number.
                mMap.addMarker(new MarkerOptions().title("Day - 1").snippet("Brac's west coast features thick pine forest and is home to Stipanska Bay, where we will spend the first night... If you would prefer to berth at a marina instead of along the bay, the small town of Milna on the island offers two marinas...").position(stipanjska).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointtwo)));

                //Blaca Monastery - 43.284085, 16.495334
                LatLng blaca = new LatLng(43.284085, 16.495334);
                mMap.addMarker(new MarkerOptions().title("Day - 2").snippet("With a break of a new day you can start searching for new bays. Sailing along the coastline of Brac towards the south...").position(blaca).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointthree)));

                // Bol - 43.257641, 16.637786
                LatLng bol = new LatLng(43.257641, 16.637786);
                mMap.addMarker(new MarkerOptions().title("Day - 2").snippet("Sail towards Bol which is situated below the largest hill on the island, Vidova gora, also the highest peak of all Adriatic islands...").position(bol).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointfour)));

                // Tiha bay - 43.214002, 16.553178
                LatLng tihabay = new LatLng(43.214002, 16.553178);
                mMap.addMarker(new MarkerOptions().title("Day - 2").snippet("A nearby bigger bay, Tiha also provides an excellent shelter. It is made of seven smaller bays all of which are about 10 metres deep and are quite close to the coast....").position(tihabay).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointfive)));



                // Stari Grad - 43.185065, 16.581568
                LatLng starigrad = new LatLng(43.185065, 16.581568);
                // Day titles repeat across markers, as Day 2 and Day 3 do. Markers are separate
                // objects, and only the position, title, snippet and icon set here tell them
                // apart.
                mMap.addMarker(new MarkerOptions().title("Day 2 - 3").snippet("From Stari Grad you have toleave for Hvar early in the morning so you can find a place to berth or moor...").position(starigrad).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointsixth)));

                // Hvar - 43.167852, 16.436585
                LatLng hvar = new LatLng(43.167852, 16.436585);
                mMap.addMarker(new MarkerOptions().title("Day 3").snippet("Town ofHvar is thebest-attended place on the Adriatic, a top holiday destination with greatevening parties. If you want to have fun, be sure to visit the cocktail bar“Carpe Diem” where the party starts quite early but lasts long into the night...").position(hvar).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointseven)));

                // Palmizana - 43.164739, 16.397375
                LatLng palmizana = new LatLng(43.164739, 16.397375);
                // Uses infopin instead of the next numbered icon. The numbering resumes with
                // pointeight on the following marker.
                mMap.addMarker(new MarkerOptions().title("Day 3").snippet("If you don’t find a place to berth in front of the very town, which happens quite often during summer months, you can berth in the nearby ACI marina Palmizana situated in an attractive bay on the island...").position(palmizana).icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));

                // Vis - 43.070213, 16.201308
                LatLng vis = new LatLng(43.070213, 16.201308);
                // Long snippets go straight into the snipet view, so how much shows depends on the
                // space infowindowmap gives that view.
                mMap.addMarker(new MarkerOptions().title("Day 4").snippet("From Hvar- the island of heathers, sunshine and crickets, the island of lavender, sage and wine- you sail towards eastern coasts of the island of Vis. To sail towards the island for the first time is considered to be a great accomplishment for most sailors. ild beauty and, most of all, the rich cultural and historical heritage make Vis a unique phenomenon among thousands of other Adriatic islands. ").position(vis).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointeight)));

                LatLng komiza = new LatLng(43.042374, 16.080822);
                mMap.addMarker(new MarkerOptions().title("Day 4").snippet("Sailing Day 4 - Komiža - Vis The first stop on the island is atiny fishing town of Komizawith kalas (small narrow streets) with narrow stone houses that go up to 5 stories high....").position(komiza).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointnine)));

                //Bisevo pored Viska - 42.979130, 16.023396
                LatLng bisevo = new LatLng(42.979130, 16.023396);
                mMap.addMarker(new MarkerOptions().title("Day 5").snippet("Infront of Komiza’s bay there are few islands belonging to the Visarchipelago: Bisevo with its famous Blue Cave (Modra spilja); Svetac –a former habitat of the Mediterranean monk seal; volcanic islands Jabuka andBrusnik; and lots of islets. Sail to Bisevo and take a swim in The BlueCave (Modra spilja) which you can enter with a dinghy. On sunny days, the raysof sun entering the cave create blue magic, and objects submersed under thewater...").position(bisevo).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointten)));

                //Maslinica Solta 43.392862, 16.201606
                LatLng maslinica = new LatLng(43.392862, 16.201606);
                mMap.addMarker(new MarkerOptions().title("Day 6").snippet("On the 6th day sail to the island of Solta. Sail into the Sesula bay in front of which there are 6 smaller islands. The bay is surrounded by green vegetation and it provides a good shelter during strong mistral or tramontana (a cold wind from the northeast or north). The sea is deep here (about 40 m) so you should be careful to lower enough of you anchor’s chain...").position(maslinica).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointeleven)));

                //Trogir 43.514025, 16.239038
                LatLng trogir = new LatLng(43.514025, 16.239038);
                mMap.addMarker(new MarkerOptions().title("Day 6").snippet("Proceed to Trogir which is some 10 NM distance where you can find berthing place in ACI Trogir or nearby Baotic Marina Seget and enjoy Trogir the so called town-museum.").position(trogir).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointtwelve)));

                //Krknjasi Marina 43.436470, 16.173151
                LatLng krknjasi = new LatLng(43.436470, 16.173151);
                // Closes the sequence with pointthirteen, the highest-numbered icon this class
                // references.
                mMap.addMarker(new MarkerOptions().title("Day 7").snippet("On your last day sail around Mali and Veliki Drvenik. The north side of Mali Drvenik is barren and inaccessible, but the south side is forested with macchia and pine wood. Although small (3.3 km2), this islet has 5 hamlets so from the sea you are always able to see a house here and there. Veli Drvenik has several bays in which you can berth. We recommend you to berth in the Krknjasi bay between the east coast of Veli Drvenik and the islet of Krknjas. There is a long concrete quay where the guests of the excellent restaurant in the nearby forest berth their boats.").position(krknjasi).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointthirteen)));

            }

            // Draws the Šibenik route the same way as splitruta: dismiss, polyline, start flag,
            // camera, then day markers. Its day markers carry short from–to snippets, and its
            // start flag has no snippet.
            private void sibenikruta() {
                dialog.dismiss();

                PolylineOptions polylineOptionsroute = new PolylineOptions();
                ArrayList<LatLng> route = new ArrayList<LatLng>();

                //Prvi dan
                //Šibenik
                route.add(new LatLng(43.73417385113746, 15.88949203491211));
                route.add(new LatLng(43.729646410667726, 15.882368087768555));
                route.add(new LatLng(43.727971791187116, 15.878162384033203));
                route.add(new LatLng(43.72784774343714, 15.875587463378906));
                route.add(new LatLng(43.72784774343714, 15.872068405151367));
                route.add(new LatLng(43.72673130212682, 15.868120193481445));
                route.add(new LatLng(43.72580091847255, 15.862369537353516));
                route.add(new LatLng(43.724498357079604, 15.857734680175781));
                route.add(new LatLng(43.721272845065435, 15.851898193359375));
                route.add(new LatLng(43.71919477900201, 15.847434997558594));
                // Repeats the previous point, a zero-length segment.
                route.add(new LatLng(43.71919477900201, 15.847434997558594));

                route.add(new LatLng(43.706042361275315, 15.819969177246094));
                route.add(new LatLng(43.693880010962026, 15.7928466796875));
                route.add(new LatLng(43.68841856136679, 15.782546997070312));
                route.add(new LatLng(43.68345317562386, 15.778427124023438));
                route.add(new LatLng(43.67997716105191, 15.777053833007812));
                route.add(new LatLng(43.67724586546097, 15.771903991699219));
                route.add(new LatLng(43.67525939057617, 15.75714111328125));
                route.add(new LatLng(43.67227955494724, 15.751304626464844));
                route.add(new LatLng(43.667064486564946, 15.748558044433594));
                route.add(new LatLng(43.665326029742204, 15.745124816894531));
                route.add(new LatLng(43.666567789753095, 15.723838806152344));
                route.add(new LatLng(43.66805786785863, 15.715255737304688));
                route.add(new LatLng(43.67451444554036, 15.706672668457031));
                route.add(new LatLng(43.680473746892496, 15.696029663085938));
                route.add(new LatLng(43.67724586546097, 15.696029663085938));
                //Kaprije
                route.add(new LatLng(43.67650094508555, 15.694656372070312));
                route.add(new LatLng(43.67525939057617, 15.689506530761719));
                route.add(new LatLng(43.67525939057617, 15.679893493652344));
                route.add(new LatLng(43.67823907824295, 15.671310424804688));
                route.add(new LatLng(43.68543937924322, 15.656204223632812));
                // Long westward leg of about 11.4 km: 0.0397° north (4.4 km) and 0.1311° west
                // (10.6 km).
                route.add(new LatLng(43.72514964131713, 15.525054931640625));
                route.add(new LatLng(43.73482503017409, 15.491065979003906));
                route.add(new LatLng(43.73674751744346, 15.474929809570312));
                route.add(new LatLng(43.736375427950215, 15.470638275146484));
                route.add(new LatLng(43.73401880746697, 15.465831756591797));
                route.add(new LatLng(43.73166209424188, 15.462913513183594));
                route.add(new LatLng(43.730545724028815, 15.455875396728516));
                route.add(new LatLng(43.73432889440894, 15.443601608276367));
                route.add(new LatLng(43.736933561323845, 15.429353713989258));
                route.add(new LatLng(43.73643744302716, 15.418024063110352));
                route.add(new LatLng(43.73358468305269, 15.408754348754883));
                route.add(new LatLng(43.73259238685783, 15.398969650268555));
                route.add(new LatLng(43.73358468305269, 15.38661003112793));
                route.add(new LatLng(43.73730564734888, 15.376653671264648));
                route.add(new LatLng(43.746607046527714, 15.359315872192383));
                route.add(new LatLng(43.754760084390874, 15.341978073120117));
                route.add(new LatLng(43.759781554954884, 15.334081649780273));
                route.add(new LatLng(43.7625090907328, 15.332708358764648));
                route.add(new LatLng(43.763810825336385, 15.332794189453125));
                route.add(new LatLng(43.76424473057653, 15.333566665649414));
                route.add(new LatLng(43.76424473057653, 15.335025787353516));
                // Small hook near the Day 3 marker at (43.763198704, 15.339317322), which is about
                // 70 m south and 210 m east of here. The line then continues north-west.
                route.add(new LatLng(43.763810825336385, 15.336742401123047));
                route.add(new LatLng(43.76672412871664, 15.329103469848633));
                route.add(new LatLng(43.76988521230223, 15.318117141723633));
                route.add(new LatLng(43.771868552000896, 15.31442642211914));
                route.add(new LatLng(43.77409973054517, 15.311765670776367));
                route.add(new LatLng(43.77741535599718, 15.310649871826172));
                route.add(new LatLng(43.78584303415076, 15.303783416748047));
                route.add(new LatLng(43.7941456139283, 15.292797088623047));
                route.add(new LatLng(43.80195146519032, 15.283527374267578));
                route.add(new LatLng(43.80802197782674, 15.276832580566406));
                route.add(new LatLng(43.8129770410093, 15.272884368896484));
                route.add(new LatLng(43.818922574185954, 15.269794464111328));
                route.add(new LatLng(43.82260726894971, 15.266876220703125));
                route.add(new LatLng(43.829852139956564, 15.256319046020508));
                route.add(new LatLng(43.835238781712015, 15.245590209960938));
                route.add(new LatLng(43.837158042322706, 15.237693786621094));
                route.add(new LatLng(43.8411820980271, 15.231342315673828));
                route.add(new LatLng(43.84966268044838, 15.221643447875977));
                route.add(new LatLng(43.85727560686666, 15.216236114501953));
                route.add(new LatLng(43.859689258659664, 15.213146209716797));
                route.add(new LatLng(43.86197904311975, 15.209712982177734));
                route.add(new LatLng(43.86488756143956, 15.206966400146484));
                route.add(new LatLng(43.86977602783904, 15.204305648803711));
                route.add(new LatLng(43.87590151466435, 15.20284652709961));
                route.add(new LatLng(43.88041788448629, 15.200786590576172));
                route.add(new LatLng(43.88604740038986, 15.191946029663086));
                route.add(new LatLng(43.89316086286356, 15.179328918457031));
                // Turn near the Day 4 marker at (43.899740059, 15.161476135), which is about 140 m
                // north and 630 m west of it. The following points come back south-east.
                route.add(new LatLng(43.898479940440716, 15.169286727905273));
                route.add(new LatLng(43.894769006192384, 15.182418823242188));
                route.add(new LatLng(43.8912434044463, 15.190658569335938));
                route.add(new LatLng(43.88171705075719, 15.203704833984375));
                route.add(new LatLng(43.875514823257234, 15.206708908081055));
                route.add(new LatLng(43.874648625398244, 15.208210945129395));
                route.add(new LatLng(43.87387522381314, 15.213446617126465));
                route.add(new LatLng(43.87418458565166, 15.217437744140625));
                route.add(new LatLng(43.875174532742776, 15.22031307220459));
                route.add(new LatLng(43.87604072295736, 15.221600532531738));
                route.add(new LatLng(43.876102593205175, 15.222115516662598));
                route.add(new LatLng(43.87582417658411, 15.224132537841797));
                route.add(new LatLng(43.87560762942391, 15.22481918334961));
                route.add(new LatLng(43.87570043544606, 15.226149559020996));
                route.add(new LatLng(43.87667488995281, 15.22881031036377));
                route.add(new LatLng(43.877788532732936, 15.230355262756348));
                route.add(new LatLng(43.879768290728514, 15.2305269241333));
                route.add(new LatLng(43.886449488313914, 15.22881031036377));
                route.add(new LatLng(43.88880010185597, 15.226578712463379));
                route.add(new LatLng(43.89115062263542, 15.225720405578613));
                route.add(new LatLng(43.8933773462269, 15.226922035217285));
                route.add(new LatLng(43.894366974432444, 15.228638648986816));
                route.add(new LatLng(43.8975831525231, 15.230183601379395));
                route.add(new LatLng(43.902283408034315, 15.230355262756348));
                route.add(new LatLng(43.91038429322891, 15.224518775939941));
                route.add(new LatLng(43.928931785454786, 15.192246437072754));
                route.add(new LatLng(43.93461852463901, 15.188126564025879));
                route.add(new LatLng(43.94500160179796, 15.188126564025879));
                route.add(new LatLng(43.9805869574758, 15.185379981994629));
                route.add(new LatLng(44.00899050901949, 15.170273780822754));
                route.add(new LatLng(44.03120989217954, 15.156197547912598));
                route.add(new LatLng(44.046264961760315, 15.141777992248535));
                route.add(new LatLng(44.05391443277346, 15.129075050354004));
                route.add(new LatLng(44.0571219814336, 15.122208595275879));
                // The Day 5 marker at (44.053181915, 15.113582611) lies about 220 m south of this
                // vertex.
                route.add(new LatLng(44.05514812589616, 15.113282203674316));
                route.add(new LatLng(44.05884905105588, 15.114312171936035));
                route.add(new LatLng(44.06477005017932, 15.113282203674316));
                route.add(new LatLng(44.07192380071754, 15.109162330627441));
                route.add(new LatLng(44.08314604617046, 15.094742774963379));
                route.add(new LatLng(44.126535131719606, 15.001358985900879));
                route.add(new LatLng(44.15659296756108, 14.950547218322754));
                route.add(new LatLng(44.17284738527292, 14.917588233947754));
                route.add(new LatLng(44.193528348418674, 14.865403175354004));
                route.add(new LatLng(44.20386610936588, 14.849610328674316));
                route.add(new LatLng(44.215678472355584, 14.833817481994629));
                // Northernmost and westernmost vertex of this route, about 195 m from the Day 6
                // marker at (44.22560487, 14.825191498). The route turns back south-east here.
                route.add(new LatLng(44.22404412945726, 14.826264381408691));
                route.add(new LatLng(44.2087882151806, 14.850296974182129));
                route.add(new LatLng(44.19562066071617, 14.881882667541504));
                route.add(new LatLng(44.19192829477196, 14.89046573638916));
                route.add(new LatLng(44.189958938340126, 14.897332191467285));
                route.add(new LatLng(44.189958938340126, 14.899392127990723));
                route.add(new LatLng(44.191682128816694, 14.904885292053223));
                route.add(new LatLng(44.194636052418275, 14.908661842346191));
                route.add(new LatLng(44.20325081722039, 14.925141334533691));
                route.add(new LatLng(44.20398916702382, 14.937844276428223));
                route.add(new LatLng(44.202266336420806, 14.953293800354004));
                route.add(new LatLng(44.19315910912521, 14.98110294342041));
                route.add(new LatLng(44.18158843936935, 15.009942054748535));
                route.add(new LatLng(44.173955477930896, 15.036377906799316));
                route.add(new LatLng(44.16632152840502, 15.060410499572754));
                route.add(new LatLng(44.14858725251641, 15.092682838439941));
                route.add(new LatLng(44.110375803090854, 15.164437294006348));
                route.add(new LatLng(44.10741765914018, 15.167183876037598));
                route.add(new LatLng(44.105137322133736, 15.167827606201172));
                route.add(new LatLng(44.10285689715941, 15.16787052154541));
                // About 95 m from the Day 7 marker at (44.097625455, 15.168943405). The next few
                // points form a short hook before the long run south-east.
                route.add(new LatLng(44.0973403702962, 15.167827606201172));
                route.add(new LatLng(44.09881971292168, 15.168342590332031));
                route.add(new LatLng(44.100021651552055, 15.16885757446289));
                route.add(new LatLng(44.100977021238876, 15.168986320495605));
                route.add(new LatLng(44.101932375488026, 15.169501304626465));
                route.add(new LatLng(44.102271368446246, 15.170273780822754));
                route.add(new LatLng(44.102502498894985, 15.172591209411621));
                route.add(new LatLng(44.102502498894985, 15.174994468688965));
                route.add(new LatLng(44.09732496028318, 15.187010765075684));
                route.add(new LatLng(44.08178962409572, 15.213446617126465));
                route.add(new LatLng(44.05465465173208, 15.252242088317871));
                route.add(new LatLng(44.018373042030255, 15.296187400817871));
                route.add(new LatLng(43.992197008210866, 15.340819358825684));
                route.add(new LatLng(43.964773875370966, 15.386481285095215));
                route.add(new LatLng(43.959831423737114, 15.389914512634277));
                route.add(new LatLng(43.95414709604385, 15.394721031188965));
                route.add(new LatLng(43.94252960503619, 15.413260459899902));
                route.add(new LatLng(43.935854700335454, 15.419783592224121));
                route.add(new LatLng(43.922255354323255, 15.433859825134277));
                route.add(new LatLng(43.8791960236936, 15.486044883728027));
                route.add(new LatLng(43.871647771169926, 15.496044158935547));
                route.add(new LatLng(43.866450057902206, 15.503296852111816));
                route.add(new LatLng(43.863696323756194, 15.506429672241211));
                // Repeats the previous point, so it adds no visible length.
                route.add(new LatLng(43.863696323756194, 15.506429672241211));
                route.add(new LatLng(43.863170315123895, 15.506772994995117));
                route.add(new LatLng(43.86245864899874, 15.506815910339355));
                route.add(new LatLng(43.86156131873209, 15.506172180175781));
                // Tip of a short detour, about 210 m west of the second Day 7 marker at
                // (43.858319987, 15.505828857). The next points lead back out east.
                route.add(new LatLng(43.85815752942947, 15.503253936767578));
                route.add(new LatLng(43.85879188671383, 15.505356788635254));
                route.add(new LatLng(43.858668110212705, 15.509476661682129));
                route.add(new LatLng(43.85705899231564, 15.516858100891113));
                route.add(new LatLng(43.85124104992902, 15.526986122131348));
                route.add(new LatLng(43.84059398374589, 15.540547370910645));
                route.add(new LatLng(43.825486746051375, 15.55239200592041));
                route.add(new LatLng(43.809198842558764, 15.56835651397705));
                route.add(new LatLng(43.77722943794323, 15.611271858215332));
                route.add(new LatLng(43.760618425749435, 15.643200874328613));
                route.add(new LatLng(43.740282252315666, 15.69023609161377));
                route.add(new LatLng(43.71572083598524, 15.741047859191895));
                route.add(new LatLng(43.70455322645002, 15.765423774719238));
                route.add(new LatLng(43.70207125286112, 15.776410102844238));
                route.add(new LatLng(43.70207125286112, 15.789799690246582));
                route.add(new LatLng(43.70604236128035, 15.812115669250488));
                route.add(new LatLng(43.71595347239036, 15.834431648254395));
                route.add(new LatLng(43.719303336481246, 15.843958854675293));
                route.add(new LatLng(43.720792104852336, 15.849666595458984));
                // Last vertex, within a few metres of the ninth point in this list. The closing
                // stretch therefore lies on top of the outbound line, about 3.3 km from the start
                // flag.
                route.add(new LatLng(43.7212573373818, 15.851855278015137));

                // Same finish as the other drawers: red line, and the returned Polyline is not
                // stored.
                polylineOptionsroute.addAll(route);
                polylineOptionsroute.color(Color.RED);
                mMap.addPolyline(polylineOptionsroute);


                // Written out separately instead of reusing the first route point, so it sits
                // about 3 m from the line's first vertex.
                LatLng sibenikstart = new LatLng(43.734204859, 15.889492035);
                mMap.addMarker(new MarkerOptions()
                        .title("Starting point - Day 1").position(sibenikstart).icon(BitmapDescriptorFactory.fromResource(R.drawable.startflag)));
                // Same camera pair as the other drawers: jump to the start, then animate to zoom
                // 12.
                mMap.moveCamera(CameraUpdateFactory.newLatLng(sibenikstart));
                mMap.animateCamera(CameraUpdateFactory.zoomTo(12));

                LatLng kaprije = new LatLng(43.682933338, 15.694355965);
                // Each day marker's snippet names that day's leg. Day 7 appears on two markers, so
                // titles here are labels only and do not identify a marker.
                mMap.addMarker(new MarkerOptions().title("Day 2").snippet("From Kaprije to Piškera").position(kaprije).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointtwo)));

                LatLng piskera = new LatLng(43.763198704, 15.339317322);
                mMap.addMarker(new MarkerOptions().title("Day 3").snippet("Piškera to Telašćica").position(piskera).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointthree)));

                LatLng telascica = new LatLng(43.899740059, 15.161476135);
                mMap.addMarker(new MarkerOptions().title("Day 4").snippet("Telašćica to Veli iž").position(telascica).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointfour)));

                LatLng iz = new LatLng(44.053181915, 15.113582611);
                mMap.addMarker(new MarkerOptions().title("Day 5").snippet("Veli iž to Molat").position(iz).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointfive)));

                LatLng molat = new LatLng(44.22560487, 14.825191498);
                mMap.addMarker(new MarkerOptions().title("Day 6").snippet("Molat - sutomišćica").position(molat).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointsixth)));

                LatLng sutomiscica = new LatLng(44.097625455, 15.168943405);
                mMap.addMarker(new MarkerOptions().title("Day 7").snippet("Sutomišćica - Vrgada").position(sutomiscica).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointseven)));

                LatLng vrgada = new LatLng(43.858319987, 15.505828857);
                // pointeight is the highest-numbered icon this route uses, one more than the seven
                // days because Day 7 has two markers.
                mMap.addMarker(new MarkerOptions().title("Day 7").snippet("Vrgada - Šibenik").position(vrgada).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointeight)));

            }
        });

    }
}
