package com.branetor.eldmain.data;

import com.branetor.eldmain.core.events.models.LatLong;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Two-dimensional KD tree over named points (latitude, longitude), built once from a map of
 * point to name. findNearest compares squared distances in degrees with the longitude difference
 * scaled by the cosine of the searched latitude, so east-west degrees count for less away from
 * the equator.
 */
public class LocationKDTree {

    private static class Node {
        final double lat;
        final double lon;
        final Map.Entry<LatLong, String> entry;
        Node left;
        Node right;

        Node(Map.Entry<LatLong, String> entry) {
            this.entry = entry;
            this.lat = entry.getKey().getLatitude().doubleValue();
            this.lon = entry.getKey().getLongitude().doubleValue();
        }

        double coordinate(int axis) {
            return axis == 0 ? lat : lon;
        }
    }

    private final Node root;

    /**
     * Points with a null latitude or longitude are left out.
     */
    public LocationKDTree(Map<LatLong, String> locations) {
        List<Node> nodes = new ArrayList<>();
        for (Map.Entry<LatLong, String> entry : locations.entrySet()) {
            LatLong point = entry.getKey();
            if (point != null && point.getLatitude() != null && point.getLongitude() != null) {
                nodes.add(new Node(new AbstractMap.SimpleImmutableEntry<>(point, entry.getValue())));
            }
        }
        root = build(nodes, 0);
    }

    private static Node build(List<Node> nodes, int depth) {
        if (nodes.isEmpty()) {
            return null;
        }
        final int axis = depth % 2;
        nodes.sort(Comparator.comparingDouble(node -> node.coordinate(axis)));
        int median = nodes.size() / 2;
        Node node = nodes.get(median);
        node.left = build(new ArrayList<>(nodes.subList(0, median)), depth + 1);
        node.right = build(new ArrayList<>(nodes.subList(median + 1, nodes.size())), depth + 1);
        return node;
    }

    /**
     * The stored point closest to the given one with its name, or null when the tree is empty or
     * the given point has no coordinates.
     */
    public Map.Entry<LatLong, String> findNearest(LatLong target) {
        if (root == null || target == null || target.getLatitude() == null || target.getLongitude() == null) {
            return null;
        }
        Search search = new Search(target.getLatitude().doubleValue(), target.getLongitude().doubleValue());
        search.visit(root, 0);
        return search.best.entry;
    }

    private static class Search {
        final double lat;
        final double lon;
        final double lonScale;
        Node best;
        double bestDistance = Double.MAX_VALUE;

        Search(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
            this.lonScale = Math.cos(Math.toRadians(lat));
        }

        void visit(Node node, int depth) {
            if (node == null) {
                return;
            }
            double dLat = node.lat - lat;
            double dLon = (node.lon - lon) * lonScale;
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = node;
            }
            int axis = depth % 2;
            double diff = axis == 0 ? lat - node.lat : (lon - node.lon) * lonScale;
            Node near = diff < 0 ? node.left : node.right;
            Node far = diff < 0 ? node.right : node.left;
            visit(near, depth + 1);
            if (diff * diff < bestDistance) {
                visit(far, depth + 1);
            }
        }
    }
}
