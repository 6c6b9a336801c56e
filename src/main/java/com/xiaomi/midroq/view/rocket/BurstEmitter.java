/*
 * Places burst particles around a circle. setCenter stores the center and radius, and
 * createParticles splits 180 degrees into equal angle slices with one SpanMetrics per slice.
 * initParticle then fills each particle with random points on the circle, each pulled inward by up
 * to 10 units. Call setCenter before creating particles, because every position reads the stored
 * center and radius.
 */
package com.xiaomi.midroq.view.rocket;

public class BurstEmitter {
    private float radius;
    private float centerX, centerY;
    private float halfRadius;

    private float randomFactor() {
        return (float) Math.random() * 0.3F;
    }

    private float jitterX(float angle) {
        return pointX(angle, (float) (Math.random() * 10.0));
    }

    private SpanMetrics createParticle(float scaleY, float scaleX) {
        SpanMetrics particle = new SpanMetrics();
        particle.scaleY = scaleY;
        particle.gap = scaleX;
        // initParticle reads scaleY and gap as the angle bounds, so they must be set first.
        initParticle(particle);
        return particle;
    }

    private float jitterY(float angle) {
        return pointY(angle, (float) (Math.random() * 10.0));
    }

    // X coordinate on a circle around the center, pulled inwards by strength
    private float pointX(float angle, float strength) {
        return (float) (Math.cos(Math.toRadians(angle)) * (radius - strength) + centerX);
    }

    private int randomSide() {
        // Math.random is in [0,1), so this yields 1 or 2, and 0 only when random returns exactly
        // 0.
        return (int) Math.ceil(Math.random() * 2.0);
    }

    // Y coordinate on a circle around the center, pulled inwards by strength
    private float pointY(float angle, float strength) {
        return (float) (Math.sin(Math.toRadians(angle)) * (radius - strength) + centerY);
    }

    private int weightedOffset() {
        // randomWeight is at least 0.3, so with radius 100 this ranges from 15 to 50.
        return (int) Math.round(randomWeight() * halfRadius);
    }

    // Random value, never below 0.3f
    private double randomWeight() {
        double probability = Math.random();
        double result = probability;
        // The literal is 0.3f widened to double.
        if (probability < 0.30000001192092896) {
            result = 0.30000001192092896;
        }
        return result;
    }

    public void setCenter(float x, float y, float radius) {
        centerX = x;
        this.centerY = y;
        this.radius = radius;
        halfRadius = radius / 2.0F;
    }

    public void initParticle(SpanMetrics particle) {
        // Random angle within the particle's range; the opposite direction is used for placement
        float angle = (float) (particle.scaleY + Math.random() * (particle.gap - particle.scaleY));
        float bisectorAngle = angle + 180.0F;
        particle.offsetX = jitterX(bisectorAngle);
        particle.maxValue = jitterY(bisectorAngle);
        particle.padding = weightedOffset();
        // Uses a fresh jittered point, so startY is not simply maxValue minus padding.
        particle.startY = jitterY(bisectorAngle) - particle.padding;
        particle.minValue = jitterY(180.0F - angle);
        particle.columns = randomSide();
        particle.scaleX = randomFactor();
        particle.trailingMargin = 0.0F;
    }

    public SpanMetrics[] createParticles(int quantity) {
        SpanMetrics[] particles = new SpanMetrics[quantity];
        // Splits a half circle into equal slices, one per particle
        float gap = 180 / quantity;
        float oldGap = 0.0F;
        for (int i = 0; i < quantity; i++) {
            float f = oldGap + gap;
            particles[i] = createParticle(oldGap, f);
            if (i % 2 == 0) {
                // Odd-indexed particles keep the 0 set by initParticle.
                particles[i].trailingMargin = radius;
            }
            oldGap = f;
        }
        return particles;
    }
}
