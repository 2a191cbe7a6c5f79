/*
 * Decides whether a new location fix and its scan results differ enough from the last accepted
 * pair to need a fresh selection. When they do, it keeps at most 40 de-duplicated results,
 * strongest first. update asks shouldUpdate, which requires the enabled flag, a recent time and a
 * non-empty scan list. Once a selection exists, it also requires either movement beyond an
 * accuracy-dependent distance or low key overlap with the previous scans. On acceptance, lastScans
 * and lastSelected record what the next call is compared against.
 */
package app.core.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CellScanCache {

	public ArrayList<CellResult> selected = new ArrayList<CellResult>();
	public CellLocation lastSelected;
	public List<CellResult> lastScans = new ArrayList<CellResult>();



	/**
	 * Returns null when no update is due. Otherwise it returns the selected field itself, so
	 * callers share a list that the next accepted call clears and refills.
	 */
	public List<CellResult> update(CellLocation location, List<CellResult> scans, boolean enabled, long time, long nowMs) {
		if (shouldUpdate(location, scans, enabled, time, nowMs)) {
			fillLimited(selected, scans);
			lastScans.clear();
			lastScans.addAll(scans);
			lastSelected = location;
			return selected;
		}
		return null;
	}
	// Keeps at most 40 de-duplicated results, strongest first.
	public void fillLimited(final List<CellResult> results, List<CellResult> scans) {
		results.clear();
		if (scans == null) {
			return;
		}
		scans = removeDuplicates(scans);
		sortDescending(scans);
		int n = scans.size();
		if (n > 40) {
			n = 40;
		}
		for (int i = 0; i < n; ++i) {
			results.add(scans.get(i));
		}
	}
	/**
	 * Entries are keyed by key, so results with equal key collapse to the last one seen.
	 * Output order is unspecified until sorted.
	 */
	public static List<CellResult> removeDuplicates(List<CellResult> list) {
		List<CellResult> r = new ArrayList<CellResult>();
		Map<String, CellResult> map = new HashMap<String, CellResult>();
		{
			for(int i = 0; i < list.size(); ++i) {
				CellResult result = list.get(i);
				map.put(result.key, result);
			}
		}
		r.addAll(map.values());
		return r;
	}
	public List<CellResult> sortDescending(List<CellResult> tmp) {

		java.util.Comparator<CellResult> c = new java.util.Comparator<CellResult>() {
			@Override
			public int compare(CellResult lhs, CellResult rhs) {
				// Sorts by higher signal first: compare(lhs -80, rhs -60) gives -60 - (-80) = 20,
				// which places -80 after -60.
				return rhs.signal - lhs.signal;
			}
		};

		java.util.Collections.sort(tmp, c);

		return tmp;
	}
	public boolean shouldUpdate(CellLocation location, List<CellResult> scans, boolean enabled, long time, long nowMs) {
		if (!enabled) {
			return false;
		}

		if (!isFresh(location, time, nowMs)) {
			return false;
		}
		if (scans == null || scans.size() <= 0) {
			return false;
		}
		// With no earlier selection, any fresh, non-empty scan is accepted.
		if (lastSelected != null) {
			return isFarFromLast(location) || !hasEnoughOverlap(scans, lastScans);
		}
		return true;
	}
	public static boolean hasEnoughOverlap(List<CellResult> a, List<CellResult> b) {
		if (a == null || b == null || !checkContainSameElementRate(a, b)) {
			return false;
		}
		return true;
	}
	// Counts entries of the smaller list whose key also appears in the larger one.
	private static boolean checkContainSameElementRate(List<CellResult> a, List<CellResult> b) {
		int sum = a.size() + b.size();
		List<CellResult> tmpA = a;
		List<CellResult> tmpB = b;
		// The larger list fills the lookup map and the smaller one is probed; when sizes are
		// equal, b fills the map.
		if (a.size() <= b.size()) {
			tmpA = b;
			tmpB = a;
		}
		Map<String, Integer> map = new HashMap<String, Integer>(tmpA.size());
		for (CellResult item : tmpA) {
			map.put(item.key, 1);
		}
		int matched = 0;
		for (CellResult item : tmpB) {
			if (map.get(item.key) != null) {
				++matched;
			}
		}
		// This means matched must be at least a quarter of both sizes added together. For lists of
		// 10 and 6, sum is 16, so 4 matches pass (8.0 >= 8.0) and 3 fail.
		if (matched * 2.0 >= sum * 0.5) {
			return true;
		}
		return false;
	}

	// The distance threshold grows with the location's accuracy value.
	public boolean isFarFromLast(CellLocation location) {
		float threshold = 10.0F;
		// Accuracy above 10 gives 200, above 2 up to 10 gives 50, and 2 or less gives 10. For
		// example, accuracy 5 with distance 60 counts as far.
		if (location.accuracy > 10.0F) {
			threshold = 200.0F;
		} else if (location.accuracy > 2.0F) {
			threshold = 50.0F;
		}
		double dist = location.distanceTo(lastSelected);
		return dist > threshold;
	}

	public static boolean isFresh(CellLocation location, long time, long nowMs) {
		long ref = time;
		// Accuracy of exactly 10 already takes the shorter 2000 ms window, while isFarFromLast
		// treats 10 as the middle band. A time of 0 or less is never fresh.
		int maxDiff = location.accuracy >= 10F
				? 2000
				: 3500;
		return ref > 0 && (nowMs - ref) < maxDiff;
	}
}
