package com.github.tvbox.osc.bean;

public class LiveChannelItem {
}
