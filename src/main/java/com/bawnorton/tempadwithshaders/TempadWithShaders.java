package com.bawnorton.tempadwithshaders;

import net.minecraftforge.fml.common.Mod;

@Mod("tempadwithshaders")
public class TempadWithShaders {
}
