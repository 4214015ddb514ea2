/*
 * Shows a list of events on a Google map held in a child SupportMapFragment. The events, a search
 * range and an optional centre arrive through the fragment arguments. onCreate reads the
 * arguments, onCreateView inflates or reuses the view and requests the map, and onMapReady places
 * the markers and positions the camera through mapZoom. With more than one event, each marker id
 * is mapped to its list index, so tapping an info window opens that event's profile through the
 * host listener. A single event gets one untitled pin and a close zoom.
 */
package com.galmelio.androidapps.galmelio.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.adapters.CustomInfoWindowAdapter;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.assets.MapUtils;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MapFragment extends Fragment implements OnMapReadyCallback {

	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_RANGE = "RANGE";
	private static final String ARG_LAT = "LAT";
	private static final String ARG_LNG = "LNG";

	private ArrayList<EventObject> mParam1;
	private FragmentInteractionListener fragmentInteractionListener;

	/**
	 * Used by mapZoom as a distance in miles; a value of 0 switches mapZoom to a fixed zoom level.
	 */
	private int RANGE;

	private GoogleMap mMap;

	private View view;

	/**
	 * Holds the markers added in onMapReady. markerMap keys each marker id to the index of its
	 * event in mParam1, for use by the info-window click.
	 */
	private List<Marker> markers;
	private Map<String, Integer> markerMap;

	public static MapFragment newInstance(ArrayList<EventObject> param1, int RANGE) {
		MapFragment fragment = new MapFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_PARAM1, param1);
		args.putInt(ARG_RANGE, RANGE);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Also stores a camera centre, which onMapReady uses only when both values are non-zero.
	 */
	public static MapFragment newInstance(ArrayList<EventObject> param1, int RANGE, double lat, double lng) {
		MapFragment fragment = new MapFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_PARAM1, param1);
		args.putInt(ARG_RANGE, RANGE);
		args.putDouble(ARG_LAT, lat);
		args.putDouble(ARG_LNG, lng);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast throws ClassCastException when the host does not implement
		// FragmentInteractionListener.
		fragmentInteractionListener = (FragmentInteractionListener) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mParam1 = (ArrayList<EventObject>) getArguments().getSerializable(ARG_PARAM1);
			RANGE = getArguments().getInt(ARG_RANGE);
		}
		markers = new ArrayList<>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is kept across calls, so a reused view is removed from its old parent before it
		// is returned again.
		if (view != null) {
			// Detach a previously created view from its old parent
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
		}
		try {
			// Inflate the layout for this fragment
			view = inflater.inflate(R.layout.fragment_map, container, false);
		} catch (InflateException e) {
			/* map is already there, just return view as it is */
			e.printStackTrace();
		}

		// setupMap needs the inflated layout because the child map fragment is declared in it.
		setupMap();

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupListeners();
	}

	private void setupListeners() {
		view.findViewById(R.id.btn_back).setOnClickListener(view -> requireActivity().onBackPressed());
	}

	private void setupMap() {
		SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
				.findFragmentById(R.id.map);

		// The map calls onMapReady on this fragment once it is ready.
		mapFragment.getMapAsync(this);
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		mMap = googleMap;
		// Resetting both collections means each onMapReady call rebuilds the markers and the
		// id-to-index map from scratch.
		markerMap = null;
		markers.clear();

		// setMyLocationEnabled needs the fine location permission, so the my-location layer is
		// turned on only when that permission is already granted.
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED) {
			mMap.setMyLocationEnabled(true);
		}

		mMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(getActivity()));

		if (mParam1.size() > 1) {

			mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
				@Override
				public void onInfoWindowClick(Marker marker) {
					// Marker ids are assigned by the map, so this lookup only finds markers added
					// in the loop below.
					int position = markerMap.get(marker.getId());
					marker.hideInfoWindow();
					fragmentInteractionListener.setEventProfileFrag(mParam1.get(position).getFullJsonObject(), false);
				}
			});

			// Add a marker for each event, remembering its position in the list
			if (markerMap == null) {
				markerMap = new HashMap<>();

				for (int i = 0; i < mParam1.size(); i++) {
					// Each event has its own try, so a bad event skips only its own marker.
					// markerMap records the same index i that was used to read mParam1.
					try {
						Marker marker = mMap.addMarker(new MarkerOptions()
								.position(new LatLng(mParam1.get(i).getLat(),
										mParam1.get(i).getLng()))
								.snippet(mParam1.get(i).getVenueName() + ", " +
										getFormattedDate(mParam1.get(i).getEventDate()))
								.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin))
								.title(mParam1.get(i).getEventName()));

						markers.add(marker);
						markerMap.put(marker.getId(), i);

						marker.setDraggable(false);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			if (getArguments().containsKey(ARG_LAT) && getArguments().containsKey(ARG_LNG)) {
				// A value of exactly 0 in either coordinate is treated as missing and falls back
				// to the fixed default position.
				if (getArguments().getDouble(ARG_LAT) != 0 && getArguments().getDouble(ARG_LNG) != 0) {
					mapZoom(new LatLng(getArguments().getDouble(ARG_LAT), getArguments().getDouble(ARG_LNG)), 6);
				} else {
					// Set location to centre of UK
					mapZoom(new LatLng(55.378769, -3.435914), 6);
				}
			} else {
				// When no centre was passed, the host's current location is used if it is known.
				if (fragmentInteractionListener.getLocation() != null) {
					mapZoom(new LatLng(fragmentInteractionListener.getLocation().getLatitude(),
							fragmentInteractionListener.getLocation().getLongitude()), 6);
				} else {
					// Set location to centre of UK
					mapZoom(new LatLng(55.378769, -3.435914), 6);
				}
			}
		} else {
			// There is only one marker to add - only show that into the camera zoom level
			try {
				// An empty list adds no marker and leaves the camera where it is.
				if (mParam1.size() != 0) {
					mMap.addMarker(new MarkerOptions()
							.position(new LatLng(mParam1.get(0).getLat(),
									mParam1.get(0).getLng()))
							.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin)));

					// Zoom 14 is closer than the 6 used for several events, but mapZoom ignores it
					// when RANGE is non-zero.
					mapZoom(new LatLng(mParam1.get(0).getLat(), mParam1.get(0).getLng()), 14);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	private void mapZoom(LatLng latLng, int zoom) {
		// Animate the camera as it zooms
		if (RANGE != 0) {
			// The transparent circle only supplies a radius in metres: (RANGE + 5) miles ×
			// 1609.34, so RANGE 10 gives 15 × 1609.34 = 24140.1 m. Twice that, 48280.2 m, is
			// passed as both bounds dimensions, and the camera fits those bounds with 2 px of
			// padding.
			Circle circle = mMap.addCircle(new CircleOptions().center(latLng)
					.radius(((RANGE + 5) * 1609.34))
					.strokeColor(Color.TRANSPARENT).fillColor(Color.TRANSPARENT));

			LatLngBounds bounds = MapUtils.boundsWithCenterAndLatLngDistance(latLng, (float) circle.getRadius() * 2, (float) circle.getRadius() * 2);

			mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 2));
		} else {
			mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
		}
	}

	/**
	 * Turns a yyyy-MM-dd string into the weekday name, the day and the full month name in UK
	 * locale. It returns null when parsing fails.
	 */
	private String getFormattedDate(String date) {
		String formattedDateString = null;
		try {
			Date dateTmp = new SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse(date);
			formattedDateString = new SimpleDateFormat("EEEE dd MMMM", Locale.UK).format(dateTmp);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return formattedDateString;
	}
}
