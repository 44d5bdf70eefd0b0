// Stand-in for Tempad's timedoor: its size and colour.
package me.codexadrian.tempad.entity;

public class TimedoorEntity {
    public float width = 1.4F;
    public float height = 2.3F;
    public float depth = 0.2F;
    public int color = 0xFF9900;
}
