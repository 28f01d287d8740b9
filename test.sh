set -e
mvn -B -q package dependency:build-classpath -Dmdep.outputFile=target/classpath
rm -rf plugins
mkdir plugins
cp target/bungeehub-1.0.jar plugins/
hub()
{
    java -cp "$(cat target/classpath)" stubs/BungeeCord.java "$1" hub 2>/dev/null | grep "$2"
}
hub survival 'Connecting to lobby$'
hub Lobby 'already in the Hub'
echo 'lobby-server: games' > plugins/BungeeHub/config.yml
hub survival 'Connecting to games$'
rm -r plugins/BungeeHub
