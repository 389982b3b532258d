/*
 * Stand-in for Google Maps' Marker (no renderer here): a marker on the stand-in map, made from
 * the options it was added with.
 */
package com.google.android.gms.maps.model;

public final class Marker {
	private final MarkerOptions options;

	public Marker(MarkerOptions options) {
		this.options = options;
	}

	public String getTitle() {
		return options.getTitle();
	}

	public String getSnippet() {
		return options.getSnippet();
	}

	public LatLng getPosition() {
		return options.getPosition();
	}

	/** The icon's drawable resource id, or 0 for the default marker. */
	public int getIconResourceId() {
		return options.getIcon() == null ? 0 : options.getIcon().getResourceId();
	}
}
